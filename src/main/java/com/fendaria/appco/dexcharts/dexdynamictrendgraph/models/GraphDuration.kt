package com.fendaria.appco.dexcharts.dexdynamictrendgraph.models

import app.ui.MarkerAnnotation

/**
 * Time spans the trend graph can show; [time] is the span in hours.
 */
@MarkerAnnotation
enum class GraphDuration(val time: Long) {
    ONE_HOUR(1L),
    TWO_HOURS(2L),
    THREE_HOURS(3L),
    FOUR_HOURS(4L),
    FIVE_HOURS(5L),
    SIX_HOURS(6L),
    SEVEN_HOURS(7L),
    TWELVE_HOURS(12L),
    TWENTY_FOUR_HOURS(24L)
}
