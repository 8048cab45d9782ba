/*
 * Holds one homework item parsed from JSON as a Room row keyed by the server id, with display
 * getters built on the raw strings. The deletion flag is kept as a string and read through
 * isDeleted.
 */
package com.solravel.www.teacher.models

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.myapplication.util.JsonParceler
import kotlinx.android.parcel.Parcelize

@Parcelize
@Entity
class HomeworkTeacher : Parcelable
{
	companion object : JsonParceler<HomeworkTeacher>(HomeworkTeacher::class.java)

	@SerializedName("id")
	@Expose
	@PrimaryKey(autoGenerate = false)
	var id = "0"

	@SerializedName("title")
	@Expose
	var title: String? = null

	@SerializedName("desc")
	@Expose
	var desc: String? = null

	@SerializedName("assignable")
	@Expose
	var assignable: String? = null

	@SerializedName("updated_at")
	@Expose
	var updatedAt: String = ""

	@SerializedName("updated_at_long")
	@Expose
	var updatedAtLong: Long = 0

	@SerializedName("due_date")
	@Expose
	var dueDate: String? = null

	@SerializedName("subjectName")
	@Expose
	var subjectName: String = ""

	// Private with explicit accessors; "1" in any letter case marks the item deleted, while any
	// other value, including the default "0", does not.
	@SerializedName("is_deleted")
	@Expose
	private var deleted = "0"

	fun getDeleted(): String
	{
		return deleted
	}

	fun setDeleted(deleted: String)
	{
		this.deleted = deleted
	}

	val description: String?
		get() = desc

	val formattedDueDate: String?
		get() = dueDate

	val assignableAndSubject: String?
		get() = if (subjectName.isEmpty()) assignable else "$assignable($subjectName)"

	fun isDeleted(): Boolean
	{
		return getDeleted().equals("1", ignoreCase = true)
	}

	override fun describeContents(): Int
	{
		return 0
	}
}
