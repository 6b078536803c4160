/*
 * Holds the colors and text styles a trend graph is drawn with, as one immutable value. Every
 * color defaults to Color.Transparent and every text style to TextStyle.Default. So a theme built
 * with no arguments paints no visible fills, lines or backgrounds. Set the wanted values by name
 * when building a theme.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.state

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.ui.MarkerAnnotation

/**
 * As a data class it gets generated equals, hashCode and copy. Two themes with the same values
 * compare equal. For example, theme.copy(egvColor = Color.Red) keeps the other twenty-eight values
 * and replaces only that one.
 */
@MarkerAnnotation
data class TrendGraphTheme(
    val axisColor: Color = Color.Transparent,
    val axisDarkColor: Color = Color.Transparent,
    val eventLaneAxisColor: Color = Color.Transparent,
    val backgroundColor: Color = Color.Transparent,
    val bubbleBackgroundColor: Color = Color.Transparent,
    val egvColor: Color = Color.Transparent,
    val nowEgvColor: Color = Color.Transparent,
    val eventMissingValueBarColor: Color = Color.Transparent,
    val highThresholdAreaColor: Color = Color.Transparent,
    val highThresholdLineColor: Color = Color.Transparent,
    val iconColor: Color = Color.Transparent,
    val iconBackgroundColor: Color = Color.Transparent,
    val lowThresholdAreaColor: Color = Color.Transparent,
    val lowThresholdLineColor: Color = Color.Transparent,
    val targetRangeColor: Color = Color.Transparent,
    val xAxisBoldTextStyle: TextStyle = TextStyle.Default,
    val yAxisEnabledTextStyle: TextStyle = TextStyle.Default,
    val axisNormalTextStyle: TextStyle = TextStyle.Default,
    val bubbleBoldTextStyle: TextStyle = TextStyle.Default,
    val bubbleSmallTextStyle: TextStyle = TextStyle.Default,
    val buttonTextStyle: TextStyle = TextStyle.Default,
    val currentEgvTextStyle: TextStyle = TextStyle.Default,
    val currentEgvUOMTextStyle: TextStyle = TextStyle.Default,
    val eventIconTextStyle: TextStyle = TextStyle.Default,
    val plotMarkerTextStyle: TextStyle = TextStyle.Default,
    val readoutTitleTextStyle: TextStyle = TextStyle.Default,
    val readoutDescriptionTextStyle: TextStyle = TextStyle.Default,
    val readoutDescriptionSmallTextStyle: TextStyle = TextStyle.Default,
    val readoutTitleBadgeTextStyle: TextStyle = TextStyle.Default
)
