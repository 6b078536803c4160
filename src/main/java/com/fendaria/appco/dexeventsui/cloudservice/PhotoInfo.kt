package com.fendaria.appco.dexeventsui.cloudservice

import com.google.gson.Gson
import com.google.gson.JsonParseException

/**
 * The photo attached to an event, kept as JSON in the event's photo data: its file id, whether it
 * reached the cloud or was rejected there, and what the cloud said about it.
 */
data class PhotoInfo(
    val id: String,
    var isUploaded: Boolean = false,
    var isRejected: Boolean = false,
    var autoDescription: String? = null,
    var isFood: Boolean? = null,
) {
    fun toJson(): String = Gson().toJson(this)

    companion object {
        /** The photo info an event's photo data holds, or null when [json] holds none. */
        fun fromJson(json: String): PhotoInfo? =
            try {
                Gson().fromJson(json, PhotoInfo::class.java)
            } catch (e: JsonParseException) {
                null
            }
    }
}
