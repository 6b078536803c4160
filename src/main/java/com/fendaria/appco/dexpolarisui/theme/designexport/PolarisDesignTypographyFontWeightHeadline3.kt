/*
 * Derives a single medium (W500) variant from the base text style, keeping every other style
 * attribute, and pairs it with the given colors in a Headline3 color-token object.
 */
package com.fendaria.appco.dexpolarisui.theme.designexport

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.ui.MarkerAnnotation

@MarkerAnnotation
data class PolarisDesignTypographyFontWeightHeadline3(
  private val colors: ExtendedColors,
  private val textStyle: TextStyle,
) {
  /**
   * font-weight = "500"
   */
  val medium: PolarisDesignTypographyColorTokenHeadline3 =
      PolarisDesignTypographyColorTokenHeadline3(
          colors = colors,
          textStyle = textStyle.copy(fontWeight = FontWeight.W500),
      )
}
