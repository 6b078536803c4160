/*
 * Gives a headline style a light weight by copying it with W300, then wraps it with the colors in
 * Headline1 color tokens.
 */
package com.fendaria.appco.dexpolarisui.theme.designexport

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.ui.MarkerAnnotation

@MarkerAnnotation
data class PolarisDesignTypographyFontWeightHeadline1(private val colors: ExtendedColors, private val textStyle: TextStyle) {
    val light: PolarisDesignTypographyColorTokenHeadline1 = PolarisDesignTypographyColorTokenHeadline1(colors, textStyle.copy(fontWeight = FontWeight.W300))
}
