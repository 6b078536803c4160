/*
 * Ripple theme using interactivePrimary for the color and for the alpha choice, always treated as
 * a light theme.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.fendaria.appco.dexpolarisui.widget.models

import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import app.ui.MarkerAnnotation

@MarkerAnnotation
internal object SecondaryRippleTheme : RippleTheme {

    /**
     * With lightTheme set to true, the passed interactivePrimary color is used as the ripple color
     * unchanged.
     */
    @Composable
    override fun defaultColor() = RippleTheme.defaultRippleColor(
        DexPolarisUITheme.colorScheme.interactivePrimary,
        lightTheme = true
    )

    /**
     * Passes interactivePrimary at 0.12 alpha, where SecondaryIconRippleTheme passes 0.24.
     */
    @Composable
    override fun rippleAlpha() = RippleTheme.defaultRippleAlpha(
        DexPolarisUITheme.colorScheme.interactivePrimary.copy(0.12f),
        lightTheme = true
    )
}
