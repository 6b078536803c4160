package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

/**
 * A full-width hairline in the theme's primary border color.
 */
@MarkerAnnotation
@Composable
fun DexDivider(
    modifier: Modifier = Modifier,
    color: Color = DexPolarisUITheme.colorScheme.borderPrimary,
) {
    HorizontalDivider(
        modifier = modifier,
        thickness = DexPolarisUITheme.shapes.borderDefault,
        color = color,
    )
}
