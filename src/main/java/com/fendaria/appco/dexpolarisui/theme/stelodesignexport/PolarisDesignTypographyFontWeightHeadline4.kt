/*
 * Offers a headline style in regular, medium and bold weights. All three wrappers are built when
 * the instance is created, and they share one colors object.
 */
package com.fendaria.appco.dexpolarisui.theme.stelodesignexport

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedColors

@MarkerAnnotation
data class PolarisDesignTypographyFontWeightHeadline4(
    private val colors: ExtendedColors,
    private val textStyle: TextStyle
    )
{

    /**
     * Equality of this data class compares only colors and textStyle, not these derived wrappers.
     */
    val regular = PolarisDesignTypographyColorTokenHeadline4(colors, textStyle.copy(fontWeight = FontWeight.W400))
    val medium = PolarisDesignTypographyColorTokenHeadline4(colors, textStyle.copy(fontWeight = FontWeight.W500))
    val bold = PolarisDesignTypographyColorTokenHeadline4(colors, textStyle.copy(fontWeight = FontWeight.W700))
}
