/*
 * Pairs a glucose threshold with a flag saying whether it is switched on.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.models

import app.ui.MarkerAnnotation

@MarkerAnnotation
data class ThresholdSetting(
    val value: GlucoseValue,
    val isEnabled: Boolean
)
