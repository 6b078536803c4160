/*
 * Ripple theme whose color and alpha come from the DexPolarisUITheme palette, read during
 * composition, with lightTheme fixed to true whatever the system mode.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.fendaria.appco.dexpolarisui.widget.models

import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import app.ui.MarkerAnnotation

@MarkerAnnotation
internal object PrimaryRippleTheme : RippleTheme {

    /**
     * With lightTheme set to true, the ripple color is the passed interactivePrimaryInverse color
     * itself.
     */
    @Composable
    override fun defaultColor() = RippleTheme.defaultRippleColor(
        DexPolarisUITheme.colorScheme.interactivePrimaryInverse,
        lightTheme = true
    )

    /**
     * The alpha set is picked from the light-theme presets using backgroundSecondary at the
     * theme's disabled opacity.
     */
    @Composable
    override fun rippleAlpha() = RippleTheme.defaultRippleAlpha(
        DexPolarisUITheme.colorScheme.backgroundSecondary.copy(DexPolarisUITheme.opacity.disabled),
        lightTheme = true
    )
}
