package com.myapplication.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Child row of the first database versions, with numeric ids. MyApplication copies its rows into
 * Child once and then empties this table; nothing else reads it.
 */
@Entity
class ChildInfo {

    @PrimaryKey(autoGenerate = false)
    var id: Long = 0

    var firstName: String? = null

    var lastName: String? = null

    var mobile: String? = null

    var email: String? = null

    var homePhone: String? = null

    var deviceToken: String? = null

    var schoolId: Long = 0

    var uid: String? = null

    var rollNumber: String? = null

    var studentId: Long = 0

    var accessToken: String? = null

    var gradeName: String? = null

    var isChildSelected = false

    var isShowBadge = false
}
