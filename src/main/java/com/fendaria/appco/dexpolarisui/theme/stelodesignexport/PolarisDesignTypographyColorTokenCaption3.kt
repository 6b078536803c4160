/*
 * Builds four color variants of one base caption style from the extended palette; each is computed
 * once when the instance is created, so later palette changes do not reach it.
 */
package com.fendaria.appco.dexpolarisui.theme.stelodesignexport

import androidx.compose.ui.text.TextStyle
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedColors

@MarkerAnnotation
public data class PolarisDesignTypographyColorTokenCaption3(
  private val colors: ExtendedColors,
  private val textStyle: TextStyle,
) {
  /**
   * Only the color differs from textStyle here.
   */
  public val textSecondary: TextStyle = textStyle.copy(color = colors.textSecondary)

  public val textPrimary: TextStyle = textStyle.copy(color = colors.textPrimary)

  public val textPrimaryVariant2: TextStyle = textStyle.copy(color = colors.textPrimaryVariant2)

  public val textSecondaryVariant1: TextStyle = textStyle.copy(color = colors.textSecondaryVariant1)
}
