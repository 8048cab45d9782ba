package com.myapplication.util

import android.os.Parcel
import com.google.gson.Gson
import kotlinx.parcelize.Parceler

/**
 * Parcels a model as its JSON, so the properties declared in its class body, which Parcelize
 * alone leaves out, survive a bundle or intent.
 */
open class JsonParceler<T>(private val type: Class<T>) : Parceler<T> {
    override fun T.write(parcel: Parcel, flags: Int) = parcel.writeString(Gson().toJson(this))

    override fun create(parcel: Parcel): T = Gson().fromJson(parcel.readString(), type)
}
