/*
 * Holds a base headline TextStyle and ExtendedColors and derives three styles from them, each a
 * copy of textStyle whose only change is its color.
 */
package com.fendaria.appco.dexpolarisui.theme.stelodesignexport

import androidx.compose.ui.text.TextStyle
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedColors

@MarkerAnnotation
data class PolarisDesignTypographyColorTokenHeadline5(
    private val colors: ExtendedColors,
    private val textStyle: TextStyle
) {
    val textPrimary = textStyle.copy(color = colors.textPrimary)
    val textDecorative1 = textStyle.copy(color = colors.textDecorative1)
    val textPrimaryVariant2 = textStyle.copy(color = colors.textPrimaryVariant2)
}
