/*
 * Follows the same pattern as the body 1 weight layer for body 3: regular, medium and bold copies
 * of textStyle at W400, W500 and W700, each paired with colors in
 * PolarisDesignTypographyColorTokenBody3.
 */
package com.fendaria.appco.dexpolarisui.theme.designexport

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.ui.MarkerAnnotation

/**
 * Equality and hashCode compare only colors and textStyle, because the weight properties are
 * declared in the class body.
 */
@MarkerAnnotation
data class PolarisDesignTypographyFontWeightBody3(
    private val colors: ExtendedColors,
    private val textStyle: TextStyle,
) {
    val regular: PolarisDesignTypographyColorTokenBody3 = PolarisDesignTypographyColorTokenBody3(
        colors,
        textStyle.copy(
            fontWeight = FontWeight.W400,
        ),
    )
    val medium: PolarisDesignTypographyColorTokenBody3 = PolarisDesignTypographyColorTokenBody3(
        colors,
        textStyle.copy(
            fontWeight = FontWeight.W500,
        ),
    )
    val bold: PolarisDesignTypographyColorTokenBody3 = PolarisDesignTypographyColorTokenBody3(
        colors,
        textStyle.copy(
            fontWeight = FontWeight.W700,
        ),
    )
}
