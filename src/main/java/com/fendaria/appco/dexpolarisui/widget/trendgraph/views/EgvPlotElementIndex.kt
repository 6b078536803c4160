package com.fendaria.appco.dexpolarisui.widget.trendgraph.views

import app.ui.MarkerAnnotation

/**
 * The elements of the EGV plot that take a slot in its draw list (see getEgvPlotLayoutIndex).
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
    DOT_START
}
