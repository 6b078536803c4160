/*
 * Offers body 2 text in two weights, regular at W400 and medium at W500, each a textStyle copy
 * paired with colors in PolarisDesignTypographyColorTokenBody2; no bold variant is defined.
 */
package com.fendaria.appco.dexpolarisui.theme.designexport

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.ui.MarkerAnnotation

@MarkerAnnotation
data class PolarisDesignTypographyFontWeightBody2(
    private val colors: ExtendedColors,
    private val textStyle: TextStyle,
) {
    val regular: PolarisDesignTypographyColorTokenBody2 = PolarisDesignTypographyColorTokenBody2(
        colors,
        textStyle.copy(
            fontWeight = FontWeight.W400,
        ),
    )
    /**
     * Only fontWeight changes in the copy, and size and line height stay as textStyle sets them.
     */
    val medium: PolarisDesignTypographyColorTokenBody2 = PolarisDesignTypographyColorTokenBody2(
        colors,
        textStyle.copy(
            fontWeight = FontWeight.W500,
        ),
    )
}
