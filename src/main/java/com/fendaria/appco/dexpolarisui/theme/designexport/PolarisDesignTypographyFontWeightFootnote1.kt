/*
 * Offers two weights of one footnote style, each a copy of the base style wrapped in Footnote1
 * color tokens.
 */
package com.fendaria.appco.dexpolarisui.theme.designexport

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.ui.MarkerAnnotation

@MarkerAnnotation
data class PolarisDesignTypographyFontWeightFootnote1(
    private val colors: ExtendedColors,
    private val textStyle: TextStyle
) {
    /**
     * Both variants share colors; only weight differs, W400 here versus W500.
     */
    val regular: PolarisDesignTypographyColorTokenFootnote1 = PolarisDesignTypographyColorTokenFootnote1(colors, textStyle.copy(fontWeight = FontWeight.W400))
    val medium: PolarisDesignTypographyColorTokenFootnote1 = PolarisDesignTypographyColorTokenFootnote1(colors, textStyle.copy(fontWeight = FontWeight.W500))
}
