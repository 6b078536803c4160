/*
 * Exposes the current time as a Calendar, a Date, a separate phone Date, a CalculatedTime and an
 * epoch Long, plus a time delta and a Boolean test on a Long timestamp.
 */
package com.fendaria.phoenix.system

import app.ui.MarkerAnnotation
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import java.util.Calendar
import java.util.Date

@MarkerAnnotation
interface IFendariaTimeProvider {

    val calendarInstance: Calendar

    val currentDate: Date

    val currentPhoneDate: Date

    val currentTime: CalculatedTime

    val currentEpochTime: Long

    fun getTimeDelta(): Long

    fun isToday(lastSystemTimeChange: Long): Boolean
}
