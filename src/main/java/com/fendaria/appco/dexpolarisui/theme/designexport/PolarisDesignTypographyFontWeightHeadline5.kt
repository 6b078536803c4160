/*
 * Wraps the given colors and a bold (W700) copy of the base text style in a Headline5 color-token
 * object, and exposes no other weight.
 */
package com.fendaria.appco.dexpolarisui.theme.designexport

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.ui.MarkerAnnotation

@MarkerAnnotation
data class PolarisDesignTypographyFontWeightHeadline5(
  private val colors: ExtendedColors,
  private val textStyle: TextStyle,
) {
  /**
   * font-weight = "700"
   */
  val bold: PolarisDesignTypographyColorTokenHeadline5 =
      PolarisDesignTypographyColorTokenHeadline5(
          colors = colors,
          textStyle = textStyle.copy(fontWeight = FontWeight.W700),
      )
}
