package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

import app.ui.MarkerAnnotation

/**
 * Keys of the slot map that ties each kind of EGV plot child to its index among the Layout's
 * measurables.
 */
@MarkerAnnotation
enum class EgvPlotElementIndex {
    TARGET_RANGE,
    HIGH_AREA,
    HIGH_LINE,
    LOW_AREA,
    LOW_LINE,
    URGENT_LOW_AREA,
    URGENT_LOW_LINE,
    SCRUBBING_BUBBLE,
    PLOT_MARKER_START,
    DURATION_LABEL,
    GRAPH_Y_MAX,
    DOT_START
}
