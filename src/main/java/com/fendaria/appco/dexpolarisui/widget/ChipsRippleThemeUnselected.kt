/*
 * Supplies a ripple theme whose color and alpha both come from the theme's interactivePrimary
 * color; the file-level suppression allows implementing the deprecated RippleTheme interface.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@MarkerAnnotation
object ChipsRippleThemeUnselected : RippleTheme {
    @Composable
    override fun defaultColor() =
        RippleTheme.defaultRippleColor(DexPolarisUITheme.colorScheme.interactivePrimary, true)

    /**
     * The color is copied with alpha 0.12 before being passed in, and true is the light-theme
     * flag, as in defaultColor.
     */
    @Composable
    override fun rippleAlpha() =
        RippleTheme.defaultRippleAlpha(
            DexPolarisUITheme.colorScheme.interactivePrimary.copy(alpha = 0.12f),
            true
        )
}
