package com.solravel.www.student.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Table kept from the first database version; the app no longer reads or writes it.
 */
@Entity
class FormTemplate {

    @PrimaryKey(autoGenerate = false)
    var id: Long = 0
}
