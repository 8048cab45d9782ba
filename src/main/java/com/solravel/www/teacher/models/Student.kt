/*
 * Gson model of a student with name parts, a picture and an attendance status, plus getters that
 * build display text from the names.
 */
package com.solravel.www.teacher.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Student
{
	@SerializedName("id")
	@Expose
	var id: String? = null

	@SerializedName("first_name")
	@Expose
	var firstName: String? = null

	@SerializedName("last_name")
	@Expose
	var lastName: String? = null

	@SerializedName("profile_pic")
	@Expose
	private var profilePic: String? = null

	fun getProfilePic(): String
	{
		return profilePic ?: ""
	}

	fun setProfilePic(profilePic: String?)
	{
		this.profilePic = profilePic
	}

	val name: String
		get() = firstName.toString() + " " + lastName

	val firstTwoCharactersOfName: String
		get()
		{
			// First "Ann" and last "Lee" give "AL"; an empty first name gives "L". Both names must
			// be non-null, or !! throws.
			var textToReturn = if (firstName!!.isEmpty()) "" else firstName!![0].toString()
			if (lastName!!.isNotEmpty())
			{
				textToReturn += lastName!![0]
			}
			return textToReturn
		}

	var attendanceStatus: Int? = 1
}
