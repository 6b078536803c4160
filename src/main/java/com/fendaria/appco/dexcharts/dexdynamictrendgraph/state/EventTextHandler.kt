/*
 * Builds spoken text for a chart event by branching on its numeric event type and combining the
 * event's title, value and count. Types 2 and 3 read as insulin doses, type 4 as grams, type 5 in
 * the graph's unit setting, and type 6 as hours and minutes; type 1 and unmatched types read only
 * the title. A count above one adds "Total: " for types 2, 3, 4 and 6.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.state

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UOM
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UserEvent

import java.util.Locale

object EventTextHandler : (TrendGraphUIState, UserEvent) -> String {
    override fun invoke(trendGraphUIState: TrendGraphUIState, event: UserEvent): String {
        return when (event.eventType) {
            1 -> event.title
            2, 3 -> {
                val numberOfUnits =
                    if (event.value != null) {
                        // The value is formatted to one decimal first; a trailing '0' means it is
                        // whole at that precision, so it is reformatted with no decimals. For
                        // example, 2.0 becomes "2", 1.96 rounds to "2.0" and then becomes "2", and
                        // 2.5 stays "2.5".
                        var tempNumberOfUnits = String.format(Locale.getDefault(), "%.1f", event.value)
                        if (tempNumberOfUnits[tempNumberOfUnits.length - 1] == '0') {
                            tempNumberOfUnits = String.format(Locale.getDefault(), "%.0f", event.value)
                        }
                        "$tempNumberOfUnits units"
                    } else {
                        "number of units unknown"
                    }
                val typeOfInsulin =
                    if (event.title != "") {
                        "${event.title} insulin dose, "
                    } else {
                        "insulin dose of unknown type, "
                    }
                typeOfInsulin +
                (if (event.count > 1) "Total: " else "") +
                numberOfUnits
            }
            4 -> {
                "${event.title} " +
                (if (event.count > 1) "Total: " else "") +
                "${String.format(Locale.getDefault(), "%.0f", event.value)} grams"
            }
            5 -> {
                // Type 5 events must carry a value, because the !! below throws when it is null.
                if (trendGraphUIState.trendGraphSettings.uom == UOM.Mgdl) {
                    "${event.title} ${String.format(Locale.getDefault(), "%.0f", event.value!!)} milligrams per deciliter"
                } else {
                    "${event.title} ${String.format(Locale.getDefault(), "%.1f", event.value!!)} millimoles per liter"
                }
            }
            6 -> {
                // The value is taken as minutes and truncated to a whole number. For example, 135
                // gives hours 2 and minutes 15, read as "2hours and 15minutes", while 120 drops
                // the minutes part. A value of 0 yields only the title, and a null value yields an
                // empty string.
                val value = event.value?.toDouble()?.toLong()
                val holder = 60L
                if (value != null) {
                    val hours = value / holder
                    val minutes = value % holder
                    "${event.title} " +
                    (if (event.count > 1) "Total: " else "") +
                    "${if (hours > 0) "${hours}hours" else ""}" +
                    "${if (hours > 0 && minutes > 0) " and " else ""}" +
                    "${if (minutes > 0) "${minutes}minutes" else ""}"
                } else {
                    ""
                }
            }
            else -> event.title
        }
    }
}
