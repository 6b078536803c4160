package com.fendaria.appco.dexpolarisui.wear.theme.designexport

import androidx.compose.ui.text.TextStyle
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedColors

/** Body 2 */
@MarkerAnnotation
public class PolarisDesignTypographyFontColorTokenBody2(
    colors: ExtendedColors,
    textStyle: TextStyle,
) {
    /** The text style in the primary text color. */
    public val textPrimary: TextStyle =
        textStyle.copy(
            color = colors.textPrimary,
        )
}
