package com.fendaria.appco.dexpolarisui.theme.designexport

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.MarkerAnnotation

/**
 * Sizes of icons and fixed-size elements, rising from small to xxLarge.
 */
@MarkerAnnotation
@Immutable
data class Dimensions(
    val small: Dp = 16.dp,
    val medium: Dp = 24.dp,
    val large: Dp = 32.dp,
    val xxLarge: Dp = 48.dp,
    val smallIconSize: Dp = 16.dp,
)

val LocalDimensions = staticCompositionLocalOf { Dimensions() }
