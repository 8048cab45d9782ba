/*
 * Holds two integers, both starting at 0, and is Parcelable for passing in a Bundle.
 */
package com.solravel.www.student.models.fcm_notification

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class FCMRemoveBadge : Parcelable{
    var notificatType = 0
    var badgePosition = 0
}
