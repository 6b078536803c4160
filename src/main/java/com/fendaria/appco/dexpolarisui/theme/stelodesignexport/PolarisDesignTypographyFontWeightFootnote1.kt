/*
 * Builds regular and medium weight variants of one text style and wraps each with the shared
 * colors in a color token.
 */
package com.fendaria.appco.dexpolarisui.theme.stelodesignexport

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedColors

import app.ui.MarkerAnnotation

@MarkerAnnotation
data class PolarisDesignTypographyFontWeightFootnote1(
    private val colors: ExtendedColors,
    private val textStyle: TextStyle,
) {
    /**
     * Built once per instance; copy changes only fontWeight and keeps the style's size and other
     * attributes.
     */
    val regular = PolarisDesignTypographyColorTokenFootnote1(
        colors,
        textStyle.copy(fontWeight = FontWeight.Normal)
    )

    val medium = PolarisDesignTypographyColorTokenFootnote1(
        colors,
        textStyle.copy(fontWeight = FontWeight.Medium)
    )
}
