/*
 * Ripple theme that turns the ripple off for interactive elements that use it.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.fendaria.appco.dexpolarisui.widget.models

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.MarkerAnnotation

@MarkerAnnotation
internal object NoRippleTheme : RippleTheme {

    /**
     * The color has no effect on what is drawn, because every alpha below is zero.
     */
    @Composable
    override fun defaultColor() = Color.Unspecified

    /**
     * A zero alpha in all four states means pressing, hovering, focusing or dragging shows no
     * ripple.
     */
    @Composable
    override fun rippleAlpha() = RippleAlpha(
        draggedAlpha = 0.0f,
        focusedAlpha = 0.0f,
        hoveredAlpha = 0.0f,
        pressedAlpha = 0.0f
    )
}
