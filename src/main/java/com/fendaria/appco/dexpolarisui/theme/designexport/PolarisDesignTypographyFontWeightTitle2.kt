/*
 * Derives three weight variants of one title text style and hands each to a
 * PolarisDesignTypographyColorTokenTitle2 together with the same shared colors. All three are
 * built once, when the holder is constructed.
 */
package com.fendaria.appco.dexpolarisui.theme.designexport

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.ui.MarkerAnnotation

@MarkerAnnotation
data class PolarisDesignTypographyFontWeightTitle2(
    private val colors: ExtendedColors,
    private val textStyle: TextStyle,
) {
    /**
     * TextStyle.copy keeps size, family and every other attribute of the given style and replaces
     * only the weight, so medium, regular and bold differ solely as W500, W400 and W700.
     */
    val medium = PolarisDesignTypographyColorTokenTitle2(
        colors = colors,
        textStyle = textStyle.copy(fontWeight = FontWeight.W500),
    )

    val regular = PolarisDesignTypographyColorTokenTitle2(
        colors = colors,
        textStyle = textStyle.copy(fontWeight = FontWeight.W400),
    )

    val bold = PolarisDesignTypographyColorTokenTitle2(
        colors = colors,
        textStyle = textStyle.copy(fontWeight = FontWeight.W700),
    )
}
