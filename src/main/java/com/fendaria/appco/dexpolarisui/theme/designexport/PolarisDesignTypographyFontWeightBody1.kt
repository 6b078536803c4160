/*
 * Builds the weight layer for body 1 text: each property copies textStyle with a fixed FontWeight
 * and passes it, with the same colors, to PolarisDesignTypographyColorTokenBody1, so callers
 * choose a weight first and then a color token.
 */
package com.fendaria.appco.dexpolarisui.theme.designexport

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.ui.MarkerAnnotation

@MarkerAnnotation
data class PolarisDesignTypographyFontWeightBody1(
    private val colors: ExtendedColors,
    private val textStyle: TextStyle,
) {
    /**
     * W400 is the normal weight; medium and bold repeat the same steps at W500 and W700.
     */
    val regular: PolarisDesignTypographyColorTokenBody1 = PolarisDesignTypographyColorTokenBody1(
        colors,
        textStyle.copy(
            fontWeight = FontWeight.W400,
        ),
    )
    val medium: PolarisDesignTypographyColorTokenBody1 = PolarisDesignTypographyColorTokenBody1(
        colors,
        textStyle.copy(
            fontWeight = FontWeight.W500,
        ),
    )
    val bold: PolarisDesignTypographyColorTokenBody1 = PolarisDesignTypographyColorTokenBody1(
        colors,
        textStyle.copy(
            fontWeight = FontWeight.W700,
        ),
    )
}
