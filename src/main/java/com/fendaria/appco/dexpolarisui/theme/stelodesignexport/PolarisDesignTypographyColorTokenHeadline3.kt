/*
 * Builds six colored versions of one headline TextStyle, each a copy that keeps every attribute of
 * textStyle and takes its color from the matching ExtendedColors entry.
 */
package com.fendaria.appco.dexpolarisui.theme.stelodesignexport

import androidx.compose.ui.text.TextStyle
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedColors

/**
 * equals, hashCode and copy consider only colors and textStyle; the six styles are body properties
 * that are rebuilt from those two on each copy.
 */
@MarkerAnnotation
data class PolarisDesignTypographyColorTokenHeadline3(
    private val colors: ExtendedColors,
    private val textStyle: TextStyle
) {
    val textPrimary = textStyle.copy(color = colors.textPrimary)
    val textPrimaryInverse = textStyle.copy(color = colors.textPrimaryInverse)
    val textPrimaryVariant1 = textStyle.copy(color = colors.textPrimaryVariant1)
    val textPrimaryInverseVariant1 = textStyle.copy(color = colors.textPrimaryInverseVariant1)
    val textPrimaryVariant2 = textStyle.copy(color = colors.textPrimaryVariant2)
    val textPrimaryVariant3 = textStyle.copy(color = colors.textPrimaryVariant3)
}
