package com.fendaria.appco.dexpolarisui.widget.trendgraph.models

import app.ui.MarkerAnnotation

/**
 * Display values for the scrubbing bubble.
 */
@MarkerAnnotation
data class ScrubbingBubbleEgvDisplay(
    val showUOM: Boolean = true,
    val egvStr: String = "",
    val dateTimeStr: String = "",
    val meridiemStr: String = ""
)
