/*
 * Holds one timestamped event; count defaults to one, aggregation to Sum, and the replaceable
 * readout formatter returns empty text until reassigned.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.models

import app.ui.MarkerAnnotation
import java.util.Date

@MarkerAnnotation
data class UserEvent(
    val timeStamp: Date,
    val title: String,
    val value: Double?,
    val style: EventStyle,
    val id: Int = 0,
    val count: Int = 1,
    val valueAggregation: EventValueAggregation = EventValueAggregation.Sum,
    var toReadoutString: (UserEvent) -> String = { _ -> "" },
)
