/*
 * Pins the incoming style to one weight and forwards it with the colors to Caption3 color tokens.
 */
package com.fendaria.appco.dexpolarisui.theme.designexport

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.ui.MarkerAnnotation

@MarkerAnnotation
data class PolarisDesignTypographyFontWeightCaption3(private val colors: ExtendedColors, private val textStyle: TextStyle) {
    /**
     * copy alters only the weight, W500.
     */
    val medium: PolarisDesignTypographyColorTokenCaption3 = PolarisDesignTypographyColorTokenCaption3(colors, textStyle.copy(fontWeight = FontWeight.W500))
}
