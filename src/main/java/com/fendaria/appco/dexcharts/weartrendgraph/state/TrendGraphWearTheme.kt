/*
 * Groups the colors and text styles for a trend graph's axis, background, readings, high and low
 * thresholds, target range and labels into one immutable value.
 */
package com.fendaria.appco.dexcharts.weartrendgraph.state

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.ui.MarkerAnnotation

/**
 * Every field defaults to Color.Transparent or TextStyle.Default, so any color left unset is
 * invisible rather than missing. Being a data class, it compares by value, and copy() can change
 * single fields.
 */
@MarkerAnnotation
data class TrendGraphWearTheme(
    val axisColor: Color = Color.Transparent,
    val backgroundColor: Color = Color.Transparent,
    val egvColor: Color = Color.Transparent,
    val nowEgvColor: Color = Color.Transparent,
    val highThresholdColor: Color = Color.Transparent,
    val highThresholdAreaColor: Color = Color.Transparent,
    val lowThresholdColor: Color = Color.Transparent,
    val lowThresholdAreaColor: Color = Color.Transparent,
    val targetRangeColor: Color = Color.Transparent,
    val labelBackgroundColor: Color = Color.Transparent,
    val thresholdTextStyle: TextStyle = TextStyle.Default,
    val timeLabelTextStyle: TextStyle = TextStyle.Default,
)
