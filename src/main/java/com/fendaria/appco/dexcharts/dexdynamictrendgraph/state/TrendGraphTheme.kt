/*
 * Bundles the colors and text styles used to draw a trend graph, its axes, threshold areas,
 * bubbles, readouts and event icons, into one immutable value. Callers build it once and read its
 * fields when drawing; as a data class it supports copy() to change single entries while keeping
 * the rest, and equality is by value.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.state

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.widget.SelectorButtonStyle

/**
 * Every color defaults to transparent and every text style to TextStyle.Default, so an omitted
 * entry draws invisibly or unstyled; activeEgvColor (black) and inactiveEgvColor (light gray) are
 * the exceptions. selectorButtonStyle is the one parameter without a default and must always be
 * passed.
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
    val eventStackBackgroundColor: Color = Color.Transparent,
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
    val readoutTitleBadgeTextStyle: TextStyle = TextStyle.Default,
    val interactiveEventCountTextStyle: TextStyle = TextStyle.Default,
    val selectorButtonStyle: SelectorButtonStyle,
    val activeEgvColor: Color = Color.Black,
    val inactiveEgvColor: Color = Color.LightGray
)
