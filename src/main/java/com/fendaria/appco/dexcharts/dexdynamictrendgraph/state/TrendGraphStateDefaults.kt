package com.fendaria.appco.dexcharts.dexdynamictrendgraph.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TrendGraphSensorReading
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.SelectorButtonStyle
import kotlinx.coroutines.CoroutineScope
import java.util.Date

/**
 * The dynamic trend graph's default settings ([defaultTrendGraphSettings]), kept across
 * recompositions.
 */
@Composable
fun rememberTrendGraphSettingsState(): TrendGraphSettingsState = remember { defaultTrendGraphSettings() }

/**
 * A trend graph UI state over [trendGraphSettings], starting from [initialSensorReadings], with no
 * events and the current time, kept across recompositions until the settings change. Its dot plot
 * work runs in [coroutineScope].
 */
@Composable
fun rememberTrendGraphUIState(
    trendGraphSettings: TrendGraphSettingsState,
    initialSensorReadings: List<TrendGraphSensorReading> = emptyList(),
    coroutineScope: CoroutineScope,
): TrendGraphUIState = remember(trendGraphSettings) {
    TrendGraphUIState(
        trendGraphSettings = trendGraphSettings,
        initialSensorReadings = initialSensorReadings,
        initialEvents = emptyList(),
        initialCurrentTime = Date(),
        coroutineScope = coroutineScope,
    )
}

/**
 * The dynamic trend graph drawn in the app theme's colours and type: axes and event lanes in the
 * border colours, readings in the primary icon colour and the current one in the interactive
 * colour, thresholds and target range in the status colours, labels in the footnote, caption and
 * body styles. [selectorButtonStyle] is how the duration selector's buttons are drawn.
 */
@Composable
fun defaultDynamicTrendGraphTheme(selectorButtonStyle: SelectorButtonStyle): TrendGraphTheme {
    val colors = DexPolarisUITheme.colorScheme
    val typography = DexPolarisUITheme.typography
    return TrendGraphTheme(
        axisColor = colors.borderPrimary,
        axisDarkColor = colors.borderSecondary,
        eventLaneAxisColor = colors.borderPrimary,
        backgroundColor = colors.surfacePrimary,
        bubbleBackgroundColor = colors.surfacePrimaryInverse,
        egvColor = colors.iconPrimary,
        nowEgvColor = colors.interactivePrimary,
        eventMissingValueBarColor = colors.surfaceTertiary,
        highThresholdAreaColor = colors.statusHighVariant1,
        highThresholdLineColor = colors.statusHigh,
        iconColor = colors.iconPrimary,
        iconBackgroundColor = colors.surfaceSecondary,
        lowThresholdAreaColor = colors.statusLowVariant1,
        lowThresholdLineColor = colors.statusLow,
        targetRangeColor = colors.statusNormalVariant1,
        eventStackBackgroundColor = colors.surfaceSecondary,
        xAxisBoldTextStyle = typography.footnote1.medium.textPrimary,
        yAxisEnabledTextStyle = typography.footnote1.regular.textPrimary,
        axisNormalTextStyle = typography.footnote1.regular.textSecondary,
        bubbleBoldTextStyle = typography.body3.bold.textPrimaryInverse,
        bubbleSmallTextStyle = typography.caption1.medium.textPrimaryInverse,
        buttonTextStyle = typography.footnote1.medium.textPrimary,
        currentEgvTextStyle = typography.title2.medium.textPrimary,
        currentEgvUOMTextStyle = typography.footnote1.regular.textSecondary,
        eventIconTextStyle = typography.caption1.regular.textPrimary,
        plotMarkerTextStyle = typography.caption1.regular.textPrimary,
        readoutTitleTextStyle = typography.body2.regular.textPrimary,
        readoutDescriptionTextStyle = typography.body3.regular.textSecondary,
        readoutDescriptionSmallTextStyle = typography.footnote1.regular.textSecondary,
        readoutTitleBadgeTextStyle = typography.caption1.medium.textPrimaryInverse,
        interactiveEventCountTextStyle = typography.caption1.medium.textPrimaryInverse,
        selectorButtonStyle = selectorButtonStyle,
        activeEgvColor = colors.iconPrimary,
        inactiveEgvColor = colors.iconPrimary.copy(alpha = DexPolarisUITheme.opacity.disabled),
    )
}
