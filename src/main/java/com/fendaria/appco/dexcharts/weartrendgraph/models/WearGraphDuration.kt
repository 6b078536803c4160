package com.fendaria.appco.dexcharts.weartrendgraph.models

import app.ui.MarkerAnnotation

/**
 * Time spans the watch trend graph can show; [time] is the span in hours.
 */
@MarkerAnnotation
enum class WearGraphDuration(val time: Long) {
    ONE_HOUR(1L),
    THREE_HOURS(3L),
    SIX_HOURS(6L)
}
