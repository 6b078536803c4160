/*
 * Composes empty gaps of fixed size for Compose layouts. DexSpacer takes an explicit Dp, and each
 * named wrapper passes one step of DexPolarisUITheme.spacing to it along with the caller's
 * modifier unchanged.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Composable
fun DexSpacer(
    modifier: Modifier = Modifier,
    spacing: Dp,
) {
    // The size modifier applies spacing to both width and height, so the gap works in either a Row
    // or a Column. It is appended after the caller's modifier, so a size already set earlier in
    // that chain takes precedence.
    Spacer(modifier.size(spacing))
}

@Composable
fun DexHugeSpacer(modifier: Modifier = Modifier) {
    DexSpacer(modifier, DexPolarisUITheme.spacing.huge)
}

@Composable
fun DexXXLargeSpacer(modifier: Modifier = Modifier) {
    DexSpacer(modifier, DexPolarisUITheme.spacing.xxLarge)
}

@Composable
fun DexXLargeSpacer(modifier: Modifier = Modifier) {
    DexSpacer(modifier, DexPolarisUITheme.spacing.xLarge)
}

@Composable
fun DexLargeSpacer(modifier: Modifier = Modifier) {
    DexSpacer(modifier, DexPolarisUITheme.spacing.large)
}

@Composable
fun DexMediumSpacer(modifier: Modifier = Modifier) {
    DexSpacer(modifier, DexPolarisUITheme.spacing.medium)
}

@Composable
fun DexSmallSpacer(modifier: Modifier = Modifier) {
    DexSpacer(modifier, DexPolarisUITheme.spacing.small)
}

/**
 * This wrapper takes the theme's xxSmall step.
 */
@Composable
fun DexExtraSmallSpacer(modifier: Modifier = Modifier) {
    DexSpacer(modifier, DexPolarisUITheme.spacing.xxSmall)
}

/**
 * Stacks every named spacer in one Column inside the theme so their heights can be compared.
 */
@Preview
@Composable
internal fun DexSpacerPreviews() {
    DexPolarisUITheme {
        Column {
            DexHugeSpacer()
            DexXXLargeSpacer()
            DexXLargeSpacer()
            DexLargeSpacer()
            DexMediumSpacer()
            DexSmallSpacer()
            DexExtraSmallSpacer()
        }
    }
}
