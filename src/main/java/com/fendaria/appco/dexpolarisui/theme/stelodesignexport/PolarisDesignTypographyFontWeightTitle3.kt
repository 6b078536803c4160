/*
 * Derives weight variants for the Title3 level: the base TextStyle is copied with a fixed weight
 * per property and wrapped, with the shared colors, in a PolarisDesignTypographyColorTokenTitle3.
 */
package com.fendaria.appco.dexpolarisui.theme.stelodesignexport

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedColors

/**
 * As a data class it compares and hashes only colors and textStyle, not the derived variants.
 */
@MarkerAnnotation
data class PolarisDesignTypographyFontWeightTitle3(
    private val colors: ExtendedColors,
    private val textStyle: TextStyle
){
    val regular: PolarisDesignTypographyColorTokenTitle3 =
        PolarisDesignTypographyColorTokenTitle3(
            colors,
            textStyle.copy(
                fontWeight = FontWeight.W400
            )
        )
    val medium: PolarisDesignTypographyColorTokenTitle3 =
        PolarisDesignTypographyColorTokenTitle3(
            colors,
            textStyle.copy(
                fontWeight = FontWeight.W500
            )
        )
}
