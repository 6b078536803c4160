/*
 * Builds weight variants of one base style: each property copies the TextStyle with a fixed weight
 * and pairs it with the same colors in a PolarisDesignTypographyColorTokenTitle2.
 */
package com.fendaria.appco.dexpolarisui.theme.stelodesignexport

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedColors

@MarkerAnnotation
data class PolarisDesignTypographyFontWeightTitle2(
    private val colors: ExtendedColors,
    private val textStyle: TextStyle,
){
    /**
     * Computed once at construction; copy changes only fontWeight, and W500 is Compose's
     * FontWeight.Medium.
     */
    val medium: PolarisDesignTypographyColorTokenTitle2 =
        PolarisDesignTypographyColorTokenTitle2(
            colors,
            textStyle.copy(
                fontWeight = FontWeight.W500,
            )
        )
    val regular: PolarisDesignTypographyColorTokenTitle2 =
        PolarisDesignTypographyColorTokenTitle2(
            colors,
            textStyle.copy(
                fontWeight = FontWeight.W400,
            )
        )
}
