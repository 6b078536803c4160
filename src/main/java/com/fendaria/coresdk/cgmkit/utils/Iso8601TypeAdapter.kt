/*
 * Converts Date values to and from JSON strings for Gson. Reading tries dateFormat first and, if
 * Iso8601Format.convertStringToDate returns null, retries with fallbackDateFormat, throwing
 * JsonParseException when both return null; writing uses only dateFormat. The default formats come
 * from the companion, which takes them from Iso8601Format.
 */
package com.fendaria.coresdk.cgmkit.utils

import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.extensions.Iso8601Format
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.text.SimpleDateFormat
import java.util.Date

internal class Iso8601TypeAdapter(
    internal val dateFormat: SimpleDateFormat = ISO8601_SERVER_FORMAT,
    private val fallbackDateFormat: SimpleDateFormat = UTC_SERVER_FORMAT
) : TypeAdapter<Date>() {

    override fun read(`in`: JsonReader?): Date {
        val date: Date
        val json = `in`?.nextString()
        // Try the primary format first, then the fallback format
        date = Iso8601Format.convertStringToDate(dateFormat, json) ?: run {
            Iso8601Format.convertStringToDate(fallbackDateFormat, json)
                ?: throw JsonParseException("" + json + "")
        }
        return date
    }

    override fun write(writer: JsonWriter?, date: Date?) {
        // The date, even when null, goes straight to the converter; a null result aborts with
        // JsonParseException, while a null writer silently skips output.
        val dateString = Iso8601Format.convertDateToString(dateFormat, date)
            ?: throw JsonParseException("" + date + "")
        writer?.value(dateString)
    }

    companion object {
        internal val ISO8601_SERVER_FORMAT: SimpleDateFormat = Iso8601Format.local
        internal val UTC_SERVER_FORMAT: SimpleDateFormat = Iso8601Format.utc
        internal val UTC_WITHOUT_TIME_SERVER_FORMAT: SimpleDateFormat = Iso8601Format.utcWithoutTime
    }
}
