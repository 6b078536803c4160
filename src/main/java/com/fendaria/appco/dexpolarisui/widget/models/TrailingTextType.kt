package com.fendaria.appco.dexpolarisui.widget.models

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

/**
 * Look of the trailing (detail) text of a card or list row: [color] and [style] come from the
 * current theme.
 */
@MarkerAnnotation
enum class TrailingTextType {
    Default,
    Medium,
    Regular;

    val color: Color
        @Composable
        get() = when (this) {
            Default -> DexPolarisUITheme.colorScheme.textSecondary
            Medium, Regular -> DexPolarisUITheme.colorScheme.textPrimary
        }

    val style: TextStyle
        @Composable
        get() = when (this) {
            Default -> DexPolarisUITheme.typography.body1.regular.textSecondary
            Medium -> DexPolarisUITheme.typography.body1.medium.textPrimary
            Regular -> DexPolarisUITheme.typography.body1.regular.textPrimary
        }
}
