/*
 * Derives one TextStyle per text color from a single base style, each a copy of textStyle where
 * only the color is replaced by the matching ExtendedColors entry.
 */
package com.fendaria.appco.dexpolarisui.theme.designexport

import androidx.compose.ui.text.TextStyle
import app.ui.MarkerAnnotation

@MarkerAnnotation
data class PolarisDesignTypographyColorTokenHeadline5(
    private val colors: ExtendedColors,
    private val textStyle: TextStyle,
) {
    /**
     * Font, size, weight and every other attribute come unchanged from textStyle.
     */
    val textPrimary: TextStyle = textStyle.copy(
        color = colors.textPrimary,
    )
    val textDecorative1: TextStyle = textStyle.copy(
        color = colors.textDecorative1,
    )
    val textPrimaryVariant2: TextStyle = textStyle.copy(
        color = colors.textPrimaryVariant2,
    )
    val textPrimaryVariant3: TextStyle = textStyle.copy(
        color = colors.textPrimaryVariant3,
    )
}
