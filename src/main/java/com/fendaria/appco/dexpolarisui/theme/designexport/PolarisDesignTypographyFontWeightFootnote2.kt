/*
 * Builds regular and medium variants of one footnote style at construction and wraps each, with
 * the shared colors, in Footnote2 color tokens.
 */
package com.fendaria.appco.dexpolarisui.theme.designexport

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.ui.MarkerAnnotation

@MarkerAnnotation
data class PolarisDesignTypographyFontWeightFootnote2(
    private val colors: ExtendedColors,
    private val textStyle: TextStyle
) {
    /**
     * Each copy changes only the weight, leaving the passed style intact.
     */
    val regular: PolarisDesignTypographyColorTokenFootnote2 = PolarisDesignTypographyColorTokenFootnote2(colors, textStyle.copy(fontWeight = FontWeight.W400))
    val medium: PolarisDesignTypographyColorTokenFootnote2 = PolarisDesignTypographyColorTokenFootnote2(colors, textStyle.copy(fontWeight = FontWeight.W500))
}
