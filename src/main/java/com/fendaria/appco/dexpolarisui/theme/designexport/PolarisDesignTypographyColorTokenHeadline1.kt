/*
 * Derives headline text styles from one shared base TextStyle, replacing only the color with the
 * matching ExtendedColors value.
 */
package com.fendaria.appco.dexpolarisui.theme.designexport

import androidx.compose.ui.text.TextStyle
import app.ui.MarkerAnnotation

@MarkerAnnotation
data class PolarisDesignTypographyColorTokenHeadline1(
    private val colors: ExtendedColors,
    private val textStyle: TextStyle) {

    val textPrimary = textStyle.copy(
        color = colors.textPrimary
    )

    val textPrimaryVariant2 = textStyle.copy(
        color = colors.textPrimaryVariant2
    )

    val textPrimaryVariant3 = textStyle.copy(
        color = colors.textPrimaryVariant3
    )


}
