/*
 * Offers three weights of one base text style, regular, medium and bold, each a copy of the given
 * TextStyle with only fontWeight changed, wrapped with the same colors in a
 * PolarisDesignTypographyColorTokenTitle4.
 */
package com.fendaria.appco.dexpolarisui.theme.stelodesignexport

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedColors

@MarkerAnnotation
data class PolarisDesignTypographyFontWeightTitle4(
    private val colors: ExtendedColors,
    private val textStyle: TextStyle
){
    val regular: PolarisDesignTypographyColorTokenTitle4 =
        PolarisDesignTypographyColorTokenTitle4(
            colors,
            textStyle.copy(
                fontWeight = FontWeight.W400
            )
        )
    val medium: PolarisDesignTypographyColorTokenTitle4 =
        PolarisDesignTypographyColorTokenTitle4(
            colors,
            textStyle.copy(
                fontWeight = FontWeight.W500
            )
        )
    /**
     * W700 is Compose's FontWeight.Bold; all three tokens are built eagerly when an instance is
     * constructed.
     */
    val bold: PolarisDesignTypographyColorTokenTitle4 =
        PolarisDesignTypographyColorTokenTitle4(
            colors,
            textStyle.copy(
                fontWeight = FontWeight.W700
            )
        )
}
