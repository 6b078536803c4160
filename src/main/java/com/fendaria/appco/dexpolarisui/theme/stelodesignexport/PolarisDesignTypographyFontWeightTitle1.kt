/*
 * Offers a title style in regular, medium and bold weights. Each is a color-token wrapper over the
 * same colors and a reweighted copy of the given style.
 */
package com.fendaria.appco.dexpolarisui.theme.stelodesignexport

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedColors

@MarkerAnnotation
data class PolarisDesignTypographyFontWeightTitle1(
    private val colors: ExtendedColors,
    private val textStyle: TextStyle
    )
{

    /**
     * W400, W500 and W700 match Compose's Normal, Medium and Bold constants.
     */
    val regular = PolarisDesignTypographyColorTokenTitle1(colors, textStyle.copy(fontWeight = FontWeight.W400))
    val medium = PolarisDesignTypographyColorTokenTitle1(colors, textStyle.copy(fontWeight = FontWeight.W500))
    val bold = PolarisDesignTypographyColorTokenTitle1(colors, textStyle.copy(fontWeight = FontWeight.W700))
}
