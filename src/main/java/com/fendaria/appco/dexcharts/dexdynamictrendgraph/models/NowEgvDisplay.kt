/*
 * Carries the current EGV text and whether its unit of measure is shown.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.models

import app.ui.MarkerAnnotation

@MarkerAnnotation
data class NowEgvDisplay(
    val showUOM: Boolean = true,
    val egvStr: String = ""
)
