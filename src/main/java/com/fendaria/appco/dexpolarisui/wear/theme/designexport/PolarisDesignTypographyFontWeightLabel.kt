/*
 * Derives three weight variants from one base style, pairing each with the same color set.
 */
package com.fendaria.appco.dexpolarisui.wear.theme.designexport

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedColors

@MarkerAnnotation
class PolarisDesignTypographyFontWeightLabel(
    colors: ExtendedColors,
    textStyle: TextStyle)
{
    /**
     * copy keeps unnamed fields of textStyle and sets size 9sp, weight Normal, spacing 0.45sp,
     * line height 10sp.
     */
    val normal:PolarisDesignTypographyFontColorTokenLabel =
        PolarisDesignTypographyFontColorTokenLabel(
            colors,textStyle.copy(
                fontSize = 9.sp,
                fontWeight = FontWeight.Normal,
                letterSpacing =0.45.sp,
                lineHeight = 10.sp))
    /**
     * Only the weight changes; size, spacing and line height come from the caller's style.
     */
    val medium:PolarisDesignTypographyFontColorTokenLabel =
        PolarisDesignTypographyFontColorTokenLabel(
            colors,textStyle.copy(
                fontWeight = FontWeight.Medium))
    /**
     * Same as normal except weight Bold and line height 8sp.
     */
    val bold: PolarisDesignTypographyFontColorTokenLabel =
        PolarisDesignTypographyFontColorTokenLabel(
            colors,textStyle.copy(
                fontSize = 9.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing =0.45.sp,
                lineHeight = 8.sp))
}
