/*
 * Wraps one title text style and the shared colors into three
 * PolarisDesignTypographyColorTokenTitle4 values, one per font weight. Each value is created
 * eagerly when this holder is constructed.
 */
package com.fendaria.appco.dexpolarisui.theme.designexport

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.ui.MarkerAnnotation

@MarkerAnnotation
data class PolarisDesignTypographyFontWeightTitle4(
    private val colors: ExtendedColors,
    private val textStyle: TextStyle,
) {
    val regular = PolarisDesignTypographyColorTokenTitle4(
        colors = colors,
        textStyle = textStyle.copy(fontWeight = FontWeight.W400),
    )

    val medium = PolarisDesignTypographyColorTokenTitle4(
        colors = colors,
        textStyle = textStyle.copy(fontWeight = FontWeight.W500),
    )

    /**
     * Bold uses W700. A style that already sets a weight can be passed in, because copy overwrites
     * that weight here, and the same holds for W400 and W500 above.
     */
    val bold = PolarisDesignTypographyColorTokenTitle4(
        colors = colors,
        textStyle = textStyle.copy(fontWeight = FontWeight.W700),
    )
}
