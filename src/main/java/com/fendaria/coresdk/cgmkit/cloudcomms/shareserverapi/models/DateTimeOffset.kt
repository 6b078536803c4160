/*
 * Holds a date string and a minute offset as Gson reads them, and derives whole seconds from the
 * string alone, ignoring offsetMinutes.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models

import com.fendaria.sdkutils.reflect.___15
import com.fendaria.sdkutils.reflect._u1acfu1ada
import com.google.gson.annotations.SerializedName
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

data class DateTimeOffset (
    @SerializedName("DateTime")
    val dateTime: String,

    @SerializedName("OffsetMinutes")
    val offsetMinutes: Int
) {
    // Milliseconds captured by the pattern, converted to seconds; -1 when the date does not match
    val secondsSince1970: Long
        get() {
            val key = _u1acfu1ada.ࡡ()
            // The pattern is built afresh on every read of the property, so nothing is cached
            // between calls.
            val dateTimeRegEx = Pattern.compile(___15.ࡦ("", ((key.inv() or -0x2b91) and (key or 0x2b90)).toShort()))
            val matcher = dateTimeRegEx.matcher(dateTime)
            // matches() needs the whole string to fit, and a non-numeric group makes toLong throw
            // NumberFormatException.
            val matchedString = if (matcher.matches()) matcher.group(1) else null

            return matchedString?.let {
                // toSeconds truncates, so 1500 ms gives 1.
                TimeUnit.MILLISECONDS.toSeconds(it.toLong())
            } ?: -1
        }
}
