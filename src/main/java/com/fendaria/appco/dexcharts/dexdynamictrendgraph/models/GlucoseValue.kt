/*
 * Holds one glucose reading in both mg/dL and mmol/L, plus a trend arrow that defaults to None.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.models

import app.ui.MarkerAnnotation

@MarkerAnnotation
data class GlucoseValue(
    val mgdl: Double,
    val mmol: Double,
    val trend: TrendArrow = TrendArrow.None
)
