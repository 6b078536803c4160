/*
 * Builds the banner typography entry from a color set and text style, exposing one regular
 * variant.
 */
package com.fendaria.appco.dexpolarisui.wear.theme.designexport

import androidx.compose.ui.text.TextStyle
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedColors

@MarkerAnnotation
class PolarisDesignTypographyFontWeightBanner(
    colors: ExtendedColors,
    textStyle:TextStyle)
{
    /**
     * Receives textStyle unmodified, so no attribute is overridden here.
     */
    val regular: PolarisDesignTypographyFontColorTokenBanner =
        PolarisDesignTypographyFontColorTokenBanner(
            colors,textStyle)
}
