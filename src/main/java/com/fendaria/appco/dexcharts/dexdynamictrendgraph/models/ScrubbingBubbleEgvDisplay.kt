/*
 * Carries display strings for the bubble, already formatted as text.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.models

import androidx.compose.runtime.internal.StabilityInferred
import app.ui.MarkerAnnotation

/**
 * showUOM defaults to true, and each string defaults to empty.
 */
@StabilityInferred(parameters = 1)
@MarkerAnnotation
data class ScrubbingBubbleEgvDisplay(
    val showUOM: Boolean = true,
    val egvStr: String = "",
    val dateTimeStr: String = "",
    val meridiemStr: String = ""
)
