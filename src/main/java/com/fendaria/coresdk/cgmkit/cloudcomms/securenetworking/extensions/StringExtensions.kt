/*
 * String helpers that turn an ISO-8601 timestamp into epoch milliseconds and extract the text
 * between two markers.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.extensions

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

fun String.convertIso8601ToEpochTime(): Long {
    // Throws on malformed text, and the input must carry a zone or offset for ZonedDateTime.
    val instant = ZonedDateTime.parse(this, DateTimeFormatter.ISO_DATE_TIME).toInstant()
    return instant.toEpochMilli()
}

fun String.getStringBetweenTwoChars(startChar: String, endChar: String): String? {
    return try {
        val startIdx = this.indexOf(startChar)
        if (startIdx == -1) return null

        // The end marker is searched only after the start marker, so "a[b]c" with "[" and "]"
        // gives "b".
        val endIdx = this.indexOf(endChar, startIdx + startChar.length)
        if (endIdx == -1) return null

        this.substring(startIdx + startChar.length, endIdx)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
