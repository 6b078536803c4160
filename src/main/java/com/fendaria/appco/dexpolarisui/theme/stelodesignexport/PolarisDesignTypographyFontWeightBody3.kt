/*
 * Builds regular, medium and bold variants of a body text style. Each property overrides only
 * fontWeight on a copy of the given TextStyle and shares colors with its
 * PolarisDesignTypographyColorTokenBody3.
 */
package com.fendaria.appco.dexpolarisui.theme.stelodesignexport

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedColors

/**
 * Equality depends only on colors and textStyle, which stays consistent because every variant is
 * computed from those two.
 */
@MarkerAnnotation
data class PolarisDesignTypographyFontWeightBody3 internal constructor(
    private val colors: ExtendedColors,
    private val textStyle: TextStyle,
) {
    val regular = PolarisDesignTypographyColorTokenBody3(
        colors = colors, textStyle = textStyle.copy(
            fontWeight = FontWeight.W400,
        )
    )

    val medium = PolarisDesignTypographyColorTokenBody3(
        colors = colors, textStyle = textStyle.copy(
            fontWeight = FontWeight.W500,
        )
    )

    val bold = PolarisDesignTypographyColorTokenBody3(
        colors = colors, textStyle = textStyle.copy(
            fontWeight = FontWeight.W700,
        )
    )

}
