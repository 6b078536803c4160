/*
 * Supplies the ripple color and alpha for a selected chip, both derived from the theme's
 * interactivePrimaryInverse color through RippleTheme's default helpers. Deprecation errors are
 * suppressed file-wide so the RippleTheme API still compiles.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

/**
 * The RippleTheme used with the selected Chip
 */
@MarkerAnnotation
object ChipsRippleThemeSelected : RippleTheme {
    /**
     * True is passed as the light-theme flag whatever theme is active.
     */
    @Composable
    override fun defaultColor(): Color = RippleTheme.defaultRippleColor(DexPolarisUITheme.colorScheme.interactivePrimaryInverse, true)

    /**
     * The same base color, at 0.24 alpha, is handed to the alpha helper with the light-theme flag
     * fixed to true.
     */
    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleTheme.defaultRippleAlpha(DexPolarisUITheme.colorScheme.interactivePrimaryInverse.copy(alpha = 0.24F), true)
}
