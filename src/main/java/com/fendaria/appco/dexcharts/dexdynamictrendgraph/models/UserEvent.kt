package com.fendaria.appco.dexcharts.dexdynamictrendgraph.models

import app.ui.MarkerAnnotation
import java.util.Date

/**
 * Represents an event to be displayed on glucose trend graph.
 *
 * EventType represents the underlying event type.
 *
 * Example: Duration events can be persisted with these guidelines:
 *   #1.[timeStamp] = start datetime
 *   #2.[value] = duration in minutes
 *
 */
@MarkerAnnotation
data class UserEvent(
    val timeStamp: Date,
    val title: String,
    val value: Double?,
    val style: EventStyle,
    val eventType: Int = 0,
    val count: Int = 1,
    val valueAggregation: EventValueAggregation = EventValueAggregation.Sum,
    val combineInReadout: Boolean = true,
    val eventId: String = "",
    var toReadoutString: (UserEvent) -> String = { "" },
) {
    @MarkerAnnotation
    companion object {
        /**
         * Equals the default of eventId, so a UserEvent built without an explicit id can be
         * detected by comparing against this constant.
         */
        const val SDK_EVENT_ID_UNDEFINED = ""
    }
}
