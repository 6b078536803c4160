/*
 * Derives weight variants of one body text style. Each property copies the given TextStyle,
 * replaces only its fontWeight, and wraps that copy with the shared colors in a
 * PolarisDesignTypographyColorTokenBody1.
 */
package com.fendaria.appco.dexpolarisui.theme.stelodesignexport

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedColors

@MarkerAnnotation
data class PolarisDesignTypographyFontWeightBody1 internal constructor(
    private val colors: ExtendedColors,
    private val textStyle: TextStyle,
) {
    /**
     * Initialized once at construction rather than on each access, so W400, W500 and W700 variants
     * exist per instance.
     */
    val regular = PolarisDesignTypographyColorTokenBody1(
        colors = colors, textStyle = textStyle.copy(
            fontWeight = FontWeight.W400,
        )
    )

    val medium = PolarisDesignTypographyColorTokenBody1(
        colors = colors, textStyle = textStyle.copy(
            fontWeight = FontWeight.W500,
        )
    )

    val bold = PolarisDesignTypographyColorTokenBody1(
        colors = colors, textStyle = textStyle.copy(
            fontWeight = FontWeight.W700,
        )
    )

}
