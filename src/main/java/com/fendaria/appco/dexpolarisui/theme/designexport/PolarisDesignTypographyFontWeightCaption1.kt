/*
 * Supplies caption 1 text in a regular weight (W400) and a medium weight (W500), each a textStyle
 * copy combined with colors in PolarisDesignTypographyColorTokenCaption1.
 */
package com.fendaria.appco.dexpolarisui.theme.designexport

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.ui.MarkerAnnotation

@MarkerAnnotation
data class PolarisDesignTypographyFontWeightCaption1(
    private val colors: ExtendedColors,
    private val textStyle: TextStyle,
) {
    val regular: PolarisDesignTypographyColorTokenCaption1 = PolarisDesignTypographyColorTokenCaption1(
        colors,
        textStyle.copy(
            fontWeight = FontWeight.W400,
        ),
    )
    /**
     * Both variants receive the same colors instance, so they differ only in the weight of the
     * copied style.
     */
    val medium: PolarisDesignTypographyColorTokenCaption1 = PolarisDesignTypographyColorTokenCaption1(
        colors,
        textStyle.copy(
            fontWeight = FontWeight.W500,
        ),
    )
}
