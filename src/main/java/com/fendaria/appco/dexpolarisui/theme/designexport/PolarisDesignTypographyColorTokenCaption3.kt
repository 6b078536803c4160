/*
 * Derives caption text styles from one base TextStyle, each a copy whose color alone is swapped
 * for a matching ExtendedColors entry.
 */
package com.fendaria.appco.dexpolarisui.theme.designexport

import androidx.compose.ui.text.TextStyle
import app.ui.MarkerAnnotation

@MarkerAnnotation
data class PolarisDesignTypographyColorTokenCaption3(
    private val colors: ExtendedColors,
    private val textStyle: TextStyle) {

    /**
     * Computed once at construction; later reads return this stored copy rather than re-reading
     * colors.
     */
    val textSecondary = textStyle.copy(
        color = colors.textSecondary
    )

    val textPrimary = textStyle.copy(
        color = colors.textPrimary
    )

    val textPrimaryVariant2 = textStyle.copy(
        color = colors.textPrimaryVariant2
    )

    val textPrimaryVariant3 = textStyle.copy(
        color = colors.textPrimaryVariant3
    )

    val textSecondaryVariant1 = textStyle.copy(
        color = colors.textSecondaryVariant1
    )


}
