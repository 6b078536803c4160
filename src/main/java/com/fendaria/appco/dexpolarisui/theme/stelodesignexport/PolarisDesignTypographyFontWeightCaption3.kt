/*
 * Offers a caption style at medium weight by pairing a weight-adjusted copy of the given text
 * style with the shared colors in a color token.
 */
package com.fendaria.appco.dexpolarisui.theme.stelodesignexport

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedColors

import app.ui.MarkerAnnotation

@MarkerAnnotation
data class PolarisDesignTypographyFontWeightCaption3(
    private val colors: ExtendedColors,
    private val textStyle: TextStyle,
) {
    val medium = PolarisDesignTypographyColorTokenCaption3(
        colors,
        textStyle.copy(fontWeight = FontWeight.Medium)
    )
}
