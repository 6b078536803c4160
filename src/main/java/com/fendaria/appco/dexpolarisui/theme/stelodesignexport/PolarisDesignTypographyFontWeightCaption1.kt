/*
 * Builds W400 and W500 variants of a caption text style. Each keeps every TextStyle attribute
 * except fontWeight and shares the same colors.
 */
package com.fendaria.appco.dexpolarisui.theme.stelodesignexport

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedColors

@MarkerAnnotation
data class PolarisDesignTypographyFontWeightCaption1 internal constructor(
    private val colors: ExtendedColors,
    private val textStyle: TextStyle,
) {
    /**
     * Constructed eagerly, so both variants are fixed when this object is created.
     */
    val regular = PolarisDesignTypographyColorTokenCaption1(
        colors = colors, textStyle = textStyle.copy(
            fontWeight = FontWeight.W400,
        )
    )

    val medium = PolarisDesignTypographyColorTokenCaption1(
        colors = colors, textStyle = textStyle.copy(
            fontWeight = FontWeight.W500,
        )
    )

}
