/*
 * Gives the base caption style one variant per text color from the extended palette; each variant
 * is built once at construction, so changed colors need a new instance.
 */
package com.fendaria.appco.dexpolarisui.theme.stelodesignexport

import androidx.compose.ui.text.TextStyle
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedColors

@MarkerAnnotation
public data class PolarisDesignTypographyColorTokenCaption1(
  private val colors: ExtendedColors,
  private val textStyle: TextStyle,
) {
  /**
   * copy keeps every other attribute of textStyle and swaps only the color.
   */
  public val textSecondary: TextStyle = textStyle.copy(color = colors.textSecondary)

  public val textPrimaryInverse: TextStyle = textStyle.copy(color = colors.textPrimaryInverse)

  public val textPrimary: TextStyle = textStyle.copy(color = colors.textPrimary)

  public val textDecorative1: TextStyle = textStyle.copy(color = colors.textDecorative1)

  public val textPrimaryVariant2: TextStyle = textStyle.copy(color = colors.textPrimaryVariant2)

  public val textSecondaryVariant1: TextStyle = textStyle.copy(color = colors.textSecondaryVariant1)
}
