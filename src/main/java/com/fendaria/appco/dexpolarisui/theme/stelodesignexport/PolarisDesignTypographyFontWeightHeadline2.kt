/*
 * Offers a headline text style in two weights. Each weight passes the same colors and a reweighted
 * copy of the style to its color-token wrapper.
 */
package com.fendaria.appco.dexpolarisui.theme.stelodesignexport

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedColors

@MarkerAnnotation
data class PolarisDesignTypographyFontWeightHeadline2(
    private val colors: ExtendedColors,
    private val textStyle: TextStyle
    )
{

    /**
     * The copy keeps every other attribute of the incoming style and changes only the weight.
     */
    val bold = PolarisDesignTypographyColorTokenHeadline2(colors, textStyle.copy(fontWeight = FontWeight.W700))
    val regular = PolarisDesignTypographyColorTokenHeadline2(colors, textStyle.copy(fontWeight = FontWeight.W400))
}
