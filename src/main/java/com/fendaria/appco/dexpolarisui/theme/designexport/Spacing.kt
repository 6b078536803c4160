/*
 * Defines a fixed scale of spacing steps in dp, plus a navigation bar height, and exposes a
 * default instance through a composition local so composables can read it.
 */
package com.fendaria.appco.dexpolarisui.theme.designexport

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.MarkerAnnotation

@MarkerAnnotation
@Immutable
data class Spacing(
    val xxSmall: Dp = 4.dp,
    val xSmall: Dp = 6.dp,
    val small: Dp = 8.dp,
    val medium: Dp = 12.dp,
    val large: Dp = 16.dp,
    val xLarge: Dp = 20.dp,
    val xxLarge: Dp = 24.dp,
    val huge: Dp = 32.dp,
    val massive: Dp = 65.dp,
    val navigationBarHeight: Dp = 80.dp,
)

/**
 * staticCompositionLocalOf falls back to Spacing() with its defaults when no provider is present.
 * Changing the provided value recomposes the whole subtree under the provider rather than only its
 * readers.
 */
val LocalSpacing = staticCompositionLocalOf { Spacing() }
