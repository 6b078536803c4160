/*
 * Pairs a glucose threshold value with a flag saying whether it is enabled.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.models

import app.ui.MarkerAnnotation

@MarkerAnnotation
data class ThresholdSetting(
    val value: GlucoseValue,
    val isEnabled: Boolean
)
