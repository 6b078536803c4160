package com.fendaria.appco.dexpolarisui.theme.designexport

import androidx.compose.ui.text.TextStyle
import app.ui.MarkerAnnotation

/**
 * Each property is textStyle with only its color replaced by the same-named color.
 */
@MarkerAnnotation
data class PolarisDesignTypographyColorTokenBody2(
    private val colors: ExtendedColors,
    private val textStyle: TextStyle
) {
    val textPrimary = textStyle.copy(color = colors.textPrimary)
    val textSecondary = textStyle.copy(color = colors.textSecondary)
    val interactiveAccent1 = textStyle.copy(color = colors.interactiveAccent1)
    val interactiveTertiary = textStyle.copy(color = colors.interactiveTertiary)
    val statusDanger = textStyle.copy(color = colors.statusDanger)
}
