/*
 * Ten named opacity levels are held as Floats and exposed through a composition local that
 * defaults to extendedOpacity.
 */
package com.fendaria.appco.dexpolarisui.theme.designexport

import androidx.compose.runtime.staticCompositionLocalOf
import app.ui.MarkerAnnotation

@MarkerAnnotation
data class ExtendedOpacity(
    val enabled: Float,
    val strong: Float,
    val pressed: Float,
    val medium: Float,
    val disabled: Float,
    val subtle: Float,
    val inactive: Float,
    val weak: Float,
    val low: Float,
    val transparent: Float,
)

/**
 * Because the local is static, changing the provided value recomposes everything under the
 * provider.
 */
val LocalExtendedOpacity = staticCompositionLocalOf { extendedOpacity }
