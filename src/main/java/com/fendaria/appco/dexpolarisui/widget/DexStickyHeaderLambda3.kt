/*
 * Draws the primary sticky header on the theme's surfacePrimary colour, with content and footer
 * taken from shared singleton lambdas.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Composable
internal fun DexStickyHeaderLambda3() {
    DexStickyHeaderPrimary(
        DexPolarisUITheme.colorScheme.surfacePrimary,
        content = DexStickyHeaderComposableSingletons.lambda1,
        footer = DexStickyHeaderComposableSingletons.lambda2
    )
}
