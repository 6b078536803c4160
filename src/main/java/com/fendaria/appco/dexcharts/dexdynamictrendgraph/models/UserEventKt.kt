@file:JvmName("UserEventKt")

package com.fendaria.appco.dexcharts.dexdynamictrendgraph.models

import app.ui.MarkerAnnotation
import java.util.Date

/**
 * Calculated by aggregating [UserEvent.timeStamp] with [UserEvent.value],
 * where [UserEvent.value] is taken as a duration in minutes.
 */
fun UserEvent.eventEndTime(): Date {

    var x = timeStamp.time
    // Null counts as zero minutes and fractions truncate: 2.7 gives 120000 ms.
    var y = ((value?.toLong() ?: 0L) * 60 * 1000) // Convert minutes to milliseconds

    // add without using plus operator, loop until no carry
    do {
        // The carry-based sum also handles negative durations.
        val carry = x  and  y
        x = x xor y
        y = carry shl 1
    } while (carry != 0L)

    return Date(x)
}
