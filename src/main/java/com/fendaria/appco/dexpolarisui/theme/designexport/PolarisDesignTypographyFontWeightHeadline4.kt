/*
 * Builds regular, medium and bold Headline4 color-token objects from one base text style. Each is
 * a copy that differs only in font weight (W400, W500, W700), and all three share the same colors
 * instance.
 */
package com.fendaria.appco.dexpolarisui.theme.designexport

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.ui.MarkerAnnotation

/**
 * The variants are computed eagerly in property initializers, so every instance rebuilds all
 * three, including each one produced by the data-class copy().
 */
@MarkerAnnotation
data class PolarisDesignTypographyFontWeightHeadline4(
  private val colors: ExtendedColors,
  private val textStyle: TextStyle,
) {
  /**
   * font-weight = "400"
   */
  val regular: PolarisDesignTypographyColorTokenHeadline4 =
      PolarisDesignTypographyColorTokenHeadline4(
          colors = colors,
          textStyle = textStyle.copy(fontWeight = FontWeight.W400),
      )

  /**
   * font-weight = "500"
   */
  val medium: PolarisDesignTypographyColorTokenHeadline4 =
      PolarisDesignTypographyColorTokenHeadline4(
          colors = colors,
          textStyle = textStyle.copy(fontWeight = FontWeight.W500),
      )

  /**
   * font-weight = "700"
   */
  val bold: PolarisDesignTypographyColorTokenHeadline4 =
      PolarisDesignTypographyColorTokenHeadline4(
          colors = colors,
          textStyle = textStyle.copy(fontWeight = FontWeight.W700),
      )
}
