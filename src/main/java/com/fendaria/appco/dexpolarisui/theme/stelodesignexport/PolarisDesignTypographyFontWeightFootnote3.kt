/*
 * Offers a single variant of the given text style at normal weight, wrapped with the shared colors
 * in a Footnote3 color token.
 */
package com.fendaria.appco.dexpolarisui.theme.stelodesignexport

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedColors

import app.ui.MarkerAnnotation

@MarkerAnnotation
data class PolarisDesignTypographyFontWeightFootnote3(
    private val colors: ExtendedColors,
    private val textStyle: TextStyle,
) {
    val regular = PolarisDesignTypographyColorTokenFootnote3(
        colors,
        textStyle.copy(fontWeight = FontWeight.Normal)
    )
}
