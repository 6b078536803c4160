/*
 * Offers the base headline style in two palette colors, computed once at construction; equality
 * covers only colors and textStyle.
 */
package com.fendaria.appco.dexpolarisui.theme.stelodesignexport

import androidx.compose.ui.text.TextStyle
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedColors

@MarkerAnnotation
public data class PolarisDesignTypographyColorTokenHeadline1(
  private val colors: ExtendedColors,
  private val textStyle: TextStyle,
) {
  /**
   * All other style attributes come from textStyle unchanged.
   */
  public val textPrimary: TextStyle = textStyle.copy(color = colors.textPrimary)

  public val textPrimaryVariant2: TextStyle = textStyle.copy(color = colors.textPrimaryVariant2)
}
