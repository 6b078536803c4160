/*
 * Derives regular and medium weight variants of the given text style and pairs each with the same
 * colors in a color token.
 */
package com.fendaria.appco.dexpolarisui.theme.stelodesignexport

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedColors

import app.ui.MarkerAnnotation

/**
 * Equality uses only colors and textStyle, because both variants are derived from them.
 */
@MarkerAnnotation
data class PolarisDesignTypographyFontWeightFootnote2(
    private val colors: ExtendedColors,
    private val textStyle: TextStyle,
) {
    val regular = PolarisDesignTypographyColorTokenFootnote2(
        colors,
        textStyle.copy(fontWeight = FontWeight.Normal)
    )

    val medium = PolarisDesignTypographyColorTokenFootnote2(
        colors,
        textStyle.copy(fontWeight = FontWeight.Medium)
    )
}
