/*
 * Offers regular (W400) and medium (W500) variants of a body text style. Each copies the given
 * TextStyle with only fontWeight changed, paired with the shared colors.
 */
package com.fendaria.appco.dexpolarisui.theme.stelodesignexport

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedColors

/**
 * As a data class, equals and hashCode compare only colors and textStyle.
 */
@MarkerAnnotation
data class PolarisDesignTypographyFontWeightBody2 internal constructor(
    private val colors: ExtendedColors,
    private val textStyle: TextStyle,
) {
    val regular = PolarisDesignTypographyColorTokenBody2(
        colors = colors, textStyle = textStyle.copy(
            fontWeight = FontWeight.W400,
        )
    )

    val medium = PolarisDesignTypographyColorTokenBody2(
        colors = colors, textStyle = textStyle.copy(
            fontWeight = FontWeight.W500,
        )
    )

}
