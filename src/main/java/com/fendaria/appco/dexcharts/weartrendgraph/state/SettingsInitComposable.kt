
/*
 * Builds the default wear trend graph theme by mapping each graph color and axis label style from
 * the DexPolarisWearUITheme color scheme and typography.
 */
package com.fendaria.appco.dexcharts.weartrendgraph.state

import androidx.compose.runtime.Composable

import com.fendaria.appco.dexpolarisui.wear.theme.DexPolarisWearUITheme


@Composable
internal fun defaultGraphWearTheme(): TrendGraphWearTheme =
    TrendGraphWearTheme(
        backgroundColor = DexPolarisWearUITheme.colorScheme.backgroundPrimary,
        baselineColor = DexPolarisWearUITheme.colorScheme.iconPrimary,
        restAreaColor = DexPolarisWearUITheme.colorScheme.backgroundSecondary,
        wakeAreaColor = DexPolarisWearUITheme.colorScheme.backgroundSecondary,
        lowZoneColor = DexPolarisWearUITheme.colorScheme.statusLow,
        lowThresholdColor = DexPolarisWearUITheme.colorScheme.statusLowVariant1,
        highZoneColor = DexPolarisWearUITheme.colorScheme.statusHigh,
        highThresholdColor = DexPolarisWearUITheme.colorScheme.statusHighVariant1,
        gYaxisLabelTextStyle = DexPolarisWearUITheme.typography.graphLabel.semiBold.textPrimary,
        gXaxisLabelTextStyle = DexPolarisWearUITheme.typography.graphLabel.semiBold.textPrimary,
        egvGraphColor = DexPolarisWearUITheme.colorScheme.borderPrimary,
        egvChipColor = DexPolarisWearUITheme.colorScheme.backgroundPrimary
    )
