/*
 * Offers a light weight variant of the given headline text style, paired with the shared colors in
 * a color token built once per instance.
 */
package com.fendaria.appco.dexpolarisui.theme.stelodesignexport

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedColors

import app.ui.MarkerAnnotation

@MarkerAnnotation
data class PolarisDesignTypographyFontWeightHeadline1(
    private val colors: ExtendedColors,
    private val textStyle: TextStyle,
) {
    val light = PolarisDesignTypographyColorTokenHeadline1(
        colors,
        textStyle.copy(fontWeight = FontWeight.Light)
    )
}
