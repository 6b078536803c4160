package com.fendaria.appco.dexpolarisui.widget.trendgraph.views

import app.ui.MarkerAnnotation

/**
 * The sections the graph is split into for the accessibility readout; the ordinal is the
 * section's position from the left.
 */
@MarkerAnnotation
enum class GraphSectionIndex {
    SECTION_1,
    SECTION_2,
    SECTION_3,
    SECTION_4,
    SECTION_5,
    SECTION_6,
    SECTION_7,
    SECTION_8,
    SECTION_9,
    SECTION_10,
    SECTION_11,
    SECTION_12
}
