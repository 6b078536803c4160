/*
 * Derives bold (W700) and regular (W400) variants from one base text style by replacing only its
 * font weight, and pairs each variant with the shared colors in a Headline2 color-token object.
 */
package com.fendaria.appco.dexpolarisui.theme.designexport

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.ui.MarkerAnnotation

/**
 * Equality and hashing use only colors and textStyle, and both variants are built once when the
 * instance is constructed.
 */
@MarkerAnnotation
data class PolarisDesignTypographyFontWeightHeadline2(
  private val colors: ExtendedColors,
  private val textStyle: TextStyle,
) {
  /**
   * font-weight = "700"
   */
  val bold: PolarisDesignTypographyColorTokenHeadline2 =
      PolarisDesignTypographyColorTokenHeadline2(
          colors = colors,
          textStyle = textStyle.copy(fontWeight = FontWeight.W700),
      )

  /**
   * font-weight = "400"
   */
  val regular: PolarisDesignTypographyColorTokenHeadline2 =
      PolarisDesignTypographyColorTokenHeadline2(
          colors = colors,
          textStyle = textStyle.copy(fontWeight = FontWeight.W400),
      )
}
