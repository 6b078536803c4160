/*
 * Pairs one base TextStyle with ExtendedColors and exposes copies of that style that differ from
 * it only in color.
 */
package com.fendaria.appco.dexpolarisui.theme.stelodesignexport

import androidx.compose.ui.text.TextStyle
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedColors

@MarkerAnnotation
data class PolarisDesignTypographyColorTokenHeadline2(
    private val colors: ExtendedColors,
    private val textStyle: TextStyle
) {
    /**
     * Evaluated once, when the instance is built; font, size and all other attributes stay as in
     * textStyle.
     */
    val textPrimary = textStyle.copy(color = colors.textPrimary)
    val textPrimaryVariant2 = textStyle.copy(color = colors.textPrimaryVariant2)
}
