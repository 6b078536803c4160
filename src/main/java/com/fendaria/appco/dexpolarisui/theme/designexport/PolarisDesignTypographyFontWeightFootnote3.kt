/*
 * Exposes only a regular weight of a footnote style, copied from the base and wrapped with the
 * colors in Footnote3 color tokens.
 */
package com.fendaria.appco.dexpolarisui.theme.designexport

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.ui.MarkerAnnotation

@MarkerAnnotation
data class PolarisDesignTypographyFontWeightFootnote3(
    private val colors: ExtendedColors,
    private val textStyle: TextStyle
) {
    val regular: PolarisDesignTypographyColorTokenFootnote3 = PolarisDesignTypographyColorTokenFootnote3(colors, textStyle.copy(fontWeight = FontWeight.W400))
}
