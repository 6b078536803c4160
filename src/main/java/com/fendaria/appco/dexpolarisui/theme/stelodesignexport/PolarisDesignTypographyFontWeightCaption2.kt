/*
 * Wraps a caption text style forced to W500 weight, with the given colors, as its only weight
 * variant.
 */
package com.fendaria.appco.dexpolarisui.theme.stelodesignexport

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedColors

@MarkerAnnotation
data class PolarisDesignTypographyFontWeightCaption2 internal constructor(
    private val colors: ExtendedColors,
    private val textStyle: TextStyle,
) {
    /**
     * The copy leaves every other TextStyle attribute, such as size, unchanged.
     */
    val medium = PolarisDesignTypographyColorTokenCaption2(
        colors = colors, textStyle = textStyle.copy(
            fontWeight = FontWeight.W500,
        )
    )

}
