/*
 * Derives four colored variants of one caption TextStyle, each taking one ExtendedColors value as
 * its text color.
 */
package com.fendaria.appco.dexpolarisui.theme.designexport

import androidx.compose.ui.text.TextStyle
import app.ui.MarkerAnnotation

@MarkerAnnotation
data class PolarisDesignTypographyColorTokenCaption2(
    private val colors: ExtendedColors, private val textStyle: TextStyle,
) {
    /**
     * Each variant is computed once, at construction. copy replaces only color and keeps the other
     * style attributes.
     */
    val textPrimaryInverse = textStyle.copy(color = colors.textPrimaryInverse)
    val textSecondary = textStyle.copy(color = colors.textSecondary)
    val textPrimaryInverseVariant2 = textStyle.copy(color = colors.textPrimaryInverseVariant2)
    val textSecondaryVariant1 = textStyle.copy(color = colors.textSecondaryVariant1)
}
