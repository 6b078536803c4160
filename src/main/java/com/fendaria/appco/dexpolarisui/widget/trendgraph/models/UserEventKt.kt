@file:JvmName("UserEventKt")

package com.fendaria.appco.dexpolarisui.widget.trendgraph.models

import app.ui.MarkerAnnotation
import java.util.Date

// The event's value is a duration in minutes; a missing value means zero.
fun UserEvent.eventEndTime(): Date {
    val startMilli = timeStamp.time
    // toLong truncates fractional minutes: 90.7 becomes 90, which is 5,400,000 ms after the start.
    val durationMilli = (value?.toLong() ?: 0L) * 60 * 1000
    return Date(startMilli + durationMilli)
}
