package com.fendaria.dexcomone.ui.uiutils

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Date

/**
 * Conversions between [Date] and [ZonedDateTime] in the device's time zone.
 */
object TimeDateUtil {

    fun toZonedDateTime(date: Date): ZonedDateTime = ZonedDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault())

    /**
     * The start of the day of [date].
     */
    fun toMidnight(date: Date): ZonedDateTime = toZonedDateTime(date).truncatedTo(ChronoUnit.DAYS)

    fun toDate(dateTime: ZonedDateTime): Date = Date.from(dateTime.toInstant())

    @JvmName("zonedDateTimeToDate")
    fun ZonedDateTime.toDate(): Date = toDate(this)
}
