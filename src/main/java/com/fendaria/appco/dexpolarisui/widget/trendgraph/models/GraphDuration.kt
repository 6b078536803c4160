package com.fendaria.appco.dexpolarisui.widget.trendgraph.models

import app.ui.MarkerAnnotation

/**
 * Time spans the trend graph can show; [time] is the span in hours.
 */
@MarkerAnnotation
enum class GraphDuration(val time: Long) {
    THREE_HOURS(3L),
    SIX_HOURS(6L),
    TWELVE_HOURS(12L),
    TWENTY_FOUR_HOURS(24L)
}
