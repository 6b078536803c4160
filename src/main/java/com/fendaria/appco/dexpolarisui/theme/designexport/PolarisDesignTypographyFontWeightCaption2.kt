/*
 * Fixes the weight of a given text style and hands it, with the colors, to Caption2 color tokens.
 */
package com.fendaria.appco.dexpolarisui.theme.designexport

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.ui.MarkerAnnotation

@MarkerAnnotation
data class PolarisDesignTypographyFontWeightCaption2(private val colors: ExtendedColors, private val textStyle: TextStyle) {
    /**
     * Created eagerly, once per instance.
     */
    val medium: PolarisDesignTypographyColorTokenCaption2 = PolarisDesignTypographyColorTokenCaption2(colors, textStyle.copy(fontWeight = FontWeight.W500))
}
