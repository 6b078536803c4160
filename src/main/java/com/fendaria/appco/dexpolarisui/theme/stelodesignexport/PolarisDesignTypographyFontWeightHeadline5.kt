/*
 * Offers a headline style in bold only, wrapping the colors and a copy of the style with weight
 * W700.
 */
package com.fendaria.appco.dexpolarisui.theme.stelodesignexport

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedColors

@MarkerAnnotation
data class PolarisDesignTypographyFontWeightHeadline5(
    private val colors: ExtendedColors,
    private val textStyle: TextStyle
    )
{

    /**
     * The copy leaves size, family and other settings untouched.
     */
    val bold = PolarisDesignTypographyColorTokenHeadline5(colors, textStyle.copy(fontWeight = FontWeight.W700))
}
