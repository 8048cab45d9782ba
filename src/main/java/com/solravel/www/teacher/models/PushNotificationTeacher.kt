package com.solravel.www.teacher.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Stored teacher push notification data, one row per notification type.
 */
@Entity
class PushNotificationTeacher(@PrimaryKey var type: Int, var customData: String?)
