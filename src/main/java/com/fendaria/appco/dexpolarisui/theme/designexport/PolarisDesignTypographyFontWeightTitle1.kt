/*
 * Exposes regular, medium and bold Title1 color-token variants. Each is built from the base text
 * style copied with only its font weight replaced, so size, family and other attributes carry over
 * unchanged.
 */
package com.fendaria.appco.dexpolarisui.theme.designexport

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.ui.MarkerAnnotation

/**
 * Because colors and textStyle are private, callers reach the derived styles through these
 * variants, while equality compares the constructor values rather than the built variants.
 */
@MarkerAnnotation
data class PolarisDesignTypographyFontWeightTitle1(
  private val colors: ExtendedColors,
  private val textStyle: TextStyle,
) {
  /**
   * font-weight = "400"
   */
  val regular: PolarisDesignTypographyColorTokenTitle1 =
      PolarisDesignTypographyColorTokenTitle1(
          colors = colors,
          textStyle = textStyle.copy(fontWeight = FontWeight.W400),
      )

  /**
   * font-weight = "500"
   */
  val medium: PolarisDesignTypographyColorTokenTitle1 =
      PolarisDesignTypographyColorTokenTitle1(
          colors = colors,
          textStyle = textStyle.copy(fontWeight = FontWeight.W500),
      )

  /**
   * font-weight = "700"
   */
  val bold: PolarisDesignTypographyColorTokenTitle1 =
      PolarisDesignTypographyColorTokenTitle1(
          colors = colors,
          textStyle = textStyle.copy(fontWeight = FontWeight.W700),
      )
}
