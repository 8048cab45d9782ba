/*
 * Stores one last-sync time string per sync type in Room; syncType is the key, so saving the same
 * type again addresses the same row.
 */
package com.solravel.www.teacher.models

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
@Entity
class LastSyncTimeTeacher : Parcelable
{
	@SerializedName("sync_type")
	@Expose
	@PrimaryKey
	var syncType = ""
	@SerializedName("sync_time")
	@Expose
	var syncTime = ""

	override fun describeContents(): Int
	{
		return 0
	}
}
