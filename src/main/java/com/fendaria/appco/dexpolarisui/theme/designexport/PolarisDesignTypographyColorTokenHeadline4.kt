/*
 * Derives headline text styles from one base TextStyle by swapping only the color, drawing on both
 * text and icon entries of ExtendedColors.
 */
package com.fendaria.appco.dexpolarisui.theme.designexport

import androidx.compose.ui.text.TextStyle
import app.ui.MarkerAnnotation

@MarkerAnnotation
data class PolarisDesignTypographyColorTokenHeadline4(
    private val colors: ExtendedColors,
    private val textStyle: TextStyle) {

    val textPrimary = textStyle.copy(
        color = colors.textPrimary
    )

    val textPrimaryVariant2 = textStyle.copy(
        color = colors.textPrimaryVariant2
    )

    /**
     * Takes its color from the icon palette while keeping the base text attributes.
     */
    val iconPrimaryInverseVariant1 = textStyle.copy(
        color = colors.iconPrimaryInverseVariant1
    )

    val iconPrimaryVariant1 = textStyle.copy(
        color = colors.iconPrimaryVariant1
    )

    val textPrimaryVariant3 = textStyle.copy(
        color = colors.textPrimaryVariant3
    )


}
