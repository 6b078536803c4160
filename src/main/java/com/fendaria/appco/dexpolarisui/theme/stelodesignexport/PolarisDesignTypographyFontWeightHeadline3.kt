/*
 * Gives a headline style a single medium weight, handing the colors and the reweighted style to
 * its color-token wrapper.
 */
package com.fendaria.appco.dexpolarisui.theme.stelodesignexport

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedColors

@MarkerAnnotation
data class PolarisDesignTypographyFontWeightHeadline3(
    private val colors: ExtendedColors,
    private val textStyle: TextStyle
    )
{

    /**
     * W500 replaces any weight the given style already carried.
     */
    val medium = PolarisDesignTypographyColorTokenHeadline3(colors, textStyle.copy(fontWeight = FontWeight.W500))
}
