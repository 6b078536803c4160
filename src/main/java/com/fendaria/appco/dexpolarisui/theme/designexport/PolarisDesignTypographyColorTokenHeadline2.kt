/*
 * Holds three headline styles built from one base TextStyle, differing only in the color taken
 * from ExtendedColors.
 */
package com.fendaria.appco.dexpolarisui.theme.designexport

import androidx.compose.ui.text.TextStyle
import app.ui.MarkerAnnotation

@MarkerAnnotation
data class PolarisDesignTypographyColorTokenHeadline2(
    private val colors: ExtendedColors,
    private val textStyle: TextStyle) {

    /**
     * TextStyle.copy keeps every other base attribute; only color is replaced.
     */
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
