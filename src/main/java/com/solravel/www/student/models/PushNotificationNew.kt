package com.solravel.www.student.models

import androidx.room.Entity

/**
 * Stored push notification data, keyed by notification type, child and school.
 */
@Entity(primaryKeys = ["type", "childId", "schoolId"])
class PushNotificationNew(var type: Int, var childId: String, var schoolId: String, var customData: String?)
