/*
 * Wraps one timed glucose reading with an optional style and formats its value and time as display
 * strings.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.models

import app.ui.MarkerAnnotation
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@MarkerAnnotation
data class TrendGraphSensorReading(
    val glucoseValue: GlucoseValue,
    val timeStamp: Date,
    val style: EgvStyle? = null
) {

    /**
     * The mg/dL value is truncated to a whole number, while any other unit prints the mmol value
     * unrounded.
     */
    fun egvString(uom: UOM): String {
        return if (uom === UOM.Mgdl) {
            glucoseValue.mgdl.toInt().toString()
        } else {
            glucoseValue.mmol.toString()
        }
    }

    fun timeString(): String {
        val dateFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
        return dateFormat.format(timeStamp)
    }
}
