package com.fendaria.appco.dexpolarisui.theme.designexport

import androidx.compose.ui.text.TextStyle
import app.ui.MarkerAnnotation

/**
 * Each property is textStyle with only its color replaced by the same-named color.
 */
@MarkerAnnotation
data class PolarisDesignTypographyColorTokenFootnote3(
    private val colors: ExtendedColors,
    private val textStyle: TextStyle
) {
    val textPrimary = textStyle.copy(color = colors.textPrimary)
    val textSecondary = textStyle.copy(color = colors.textSecondary)
    val textSecondaryVariant1 = textStyle.copy(color = colors.textSecondaryVariant1)
}
