package com.fendaria.appco.dexeventsui.cloudservice

import com.google.gson.Gson
import com.google.gson.JsonParseException

/**
 * The photo attached to an event, kept as JSON in the event's photo data: its file id, whether it
 * reached the cloud or was rejected there, what the cloud said about it, and whether the removal of a
 * rejected photo is still to be told.
 */
data class PhotoInfo(
    val id: String,
    var isUploaded: Boolean = false,
    var isRejected: Boolean = false,
    var autoDescription: String? = null,
    var isFood: Boolean? = null,
    /** Whether the notice that a rejected photo was removed is still to be shown (cleared once the user saw it). */
    var needToShowPhotoRemove: Boolean = true,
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
