/*
 * Derives text styles from one base caption style by swapping in palette colors, including inverse
 * ones; the values are fixed when the instance is constructed.
 */
package com.fendaria.appco.dexpolarisui.theme.stelodesignexport

import androidx.compose.ui.text.TextStyle
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedColors

@MarkerAnnotation
public data class PolarisDesignTypographyColorTokenCaption2(
  private val colors: ExtendedColors,
  private val textStyle: TextStyle,
) {
  /**
   * Equality and hashing of this data class use only colors and textStyle, because these fields
   * are derived from them.
   */
  public val textPrimaryInverse: TextStyle = textStyle.copy(color = colors.textPrimaryInverse)

  public val textSecondary: TextStyle = textStyle.copy(color = colors.textSecondary)

  public val textPrimaryInverseVariant2: TextStyle =
    textStyle.copy(color = colors.textPrimaryInverseVariant2)

  public val textSecondaryVariant1: TextStyle = textStyle.copy(color = colors.textSecondaryVariant1)
}
