/*
 * Turns one user event into spoken text, choosing the wording by the event's numeric id. Insulin
 * doses, gram amounts, glucose values and durations have their value formatted with units, while
 * every other id reads only the title. In the dose, gram and duration cases, a count above one
 * adds a "Total: " prefix.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.state

import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.UserEvent
import java.util.Locale

internal val accessibilityReadoutEvent: (UserEvent) -> String = labs@{ props ->
    return@labs when (props.id) {
        1 -> "${props.title}"
        2, 3 -> {
            // Insulin dose event
            val upNextMultiple = if (props.count > 1) "Total: " else ""
            // The value first gets one decimal, and if that text ends in '0' it is reformatted
            // with none, so 2.0 reads "2" while 2.5 stays "2.5". Formatting follows the device's
            // default locale.
            val unitsString =
                if (props.value != null) "${
                    String.format(
                        Locale.getDefault(),
                        "%.1f",
                        props.value
                    ).let { if (it[it.length - 1] == '0') String.format(Locale.getDefault(), "%.0f", props.value) else it }
                } units" else "number of units unknown"
            val upNextTitle = if (props.title != "") "${props.title} insulin dose, " else "insulin dose of unknown type, "
            "$upNextTitle$upNextMultiple$unitsString"
        }
        4 -> {
            // Event measured in grams
            val upNextMultiple = if (props.count > 1) "Total: " else ""
            val carbs = String.format(Locale.getDefault(), "%.0f", props.value)
            val upNextTitle = "${props.title}"
            "$upNextTitle $upNextMultiple${carbs} grams"
        }
        5 -> {
            // Glucose value event
            val upNextGlucose = String.format(Locale.getDefault(), "%.1f", props.value!!)
            val upNextTitle = "${props.title}"
            "$upNextTitle $upNextGlucose milligrams per deciliter"
        }
        6 -> {
            // Duration event, value in minutes
            val timeDistance = props.value?.toDouble()?.toLong() ?: return@labs ""
            val hoursActivity = timeDistance / 60
            val minActivity = timeDistance % 60
            val upNextNum = if (props.count > 1) "Total: " else ""

            val upNextDuration =
                "${if (hoursActivity > 0) "${hoursActivity}hours" else ""}"
            val upNextAnd =
                if (hoursActivity > 0 && minActivity > 0) {
                    " and "
                } else ""
            val upNextMinutes =
                "${if (minActivity > 0) "${minActivity}minutes" else ""}"
            "${props.title} $upNextNum$upNextDuration$upNextAnd$upNextMinutes"
        }
        else -> "${props.title}"
    }
}
