package com.fendaria.appco.dexpolarisui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.MarkerAnnotation

/**
 * Icon tints by color token; [color] reads the token from the current theme.
 */
@MarkerAnnotation
enum class IconColors {
    PRIMARY,
    PRIMARY_INVERSE,
    TERTIARY,
    INTERACTIVE_ACCENT_2_VARIANT_1;

    val color: Color
        @Composable
        get() = when (this) {
            PRIMARY -> DexPolarisUITheme.colorScheme.iconPrimary
            PRIMARY_INVERSE -> DexPolarisUITheme.colorScheme.iconPrimaryInverse
            TERTIARY -> DexPolarisUITheme.colorScheme.iconTertiary
            INTERACTIVE_ACCENT_2_VARIANT_1 -> DexPolarisUITheme.colorScheme.interactiveAccent2Variant1
        }
}
