/*
 * Builds regular, medium and bold variants of one title text style for
 * PolarisDesignTypographyColorTokenTitle3. It passes the same colors to each variant and changes
 * nothing but the font weight.
 */
package com.fendaria.appco.dexpolarisui.theme.designexport

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.ui.MarkerAnnotation

/**
 * As a data class, equality and hashCode cover only colors and textStyle, not the three derived
 * tokens, which are determined by those two values.
 */
@MarkerAnnotation
data class PolarisDesignTypographyFontWeightTitle3(
    private val colors: ExtendedColors,
    private val textStyle: TextStyle,
) {
    val regular = PolarisDesignTypographyColorTokenTitle3(
        colors = colors,
        textStyle = textStyle.copy(fontWeight = FontWeight.W400),
    )

    val medium = PolarisDesignTypographyColorTokenTitle3(
        colors = colors,
        textStyle = textStyle.copy(fontWeight = FontWeight.W500),
    )

    val bold = PolarisDesignTypographyColorTokenTitle3(
        colors = colors,
        textStyle = textStyle.copy(fontWeight = FontWeight.W700),
    )
}
