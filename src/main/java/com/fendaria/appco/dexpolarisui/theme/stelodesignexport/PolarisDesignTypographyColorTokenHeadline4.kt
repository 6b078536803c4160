/*
 * Exposes two color variants of one headline TextStyle, made by copying textStyle with a color
 * taken from ExtendedColors.
 */
package com.fendaria.appco.dexpolarisui.theme.stelodesignexport

import androidx.compose.ui.text.TextStyle
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedColors

/**
 * Two instances are equal when colors and textStyle are equal.
 */
@MarkerAnnotation
data class PolarisDesignTypographyColorTokenHeadline4(
    private val colors: ExtendedColors,
    private val textStyle: TextStyle
) {
    val textPrimary = textStyle.copy(color = colors.textPrimary)
    val textPrimaryVariant2 = textStyle.copy(color = colors.textPrimaryVariant2)
}
