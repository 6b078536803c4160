/*
 * Defines the set of corner radius and border width sizes that a theme carries, and a composition
 * local through which composables read the set in effect. The local's fallback sets every size to
 * zero, so a reader with no provider above it gets square corners and zero-width borders.
 */
package com.fendaria.appco.dexpolarisui.theme.designexport

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.MarkerAnnotation

@MarkerAnnotation
data class ExtendedShape(
    val radiusNone: Dp,
    val radius10: Dp,
    val radius20: Dp,
    val radius30: Dp,
    val radius40: Dp,
    val radius50: Dp,
    val radius60: Dp,
    val radius70: Dp,
    val radius80: Dp,
    val radiusFull: Dp,
    val borderDefault: Dp,
    val borderSmall: Dp,
    val borderMedium: Dp,
    val borderLarge: Dp,
    val borderXlarge: Dp,
)

/**
 * Static local: changing the provided value recomposes the whole subtree under the provider
 * instead of tracking individual readers, which suits a theme value that seldom changes.
 */
val LocalExtendedShape: ProvidableCompositionLocal<ExtendedShape> =
    staticCompositionLocalOf {
        ExtendedShape(
            radiusNone = 0.dp,
            radius10 = 0.dp,
            radius20 = 0.dp,
            radius30 = 0.dp,
            radius40 = 0.dp,
            radius50 = 0.dp,
            radius60 = 0.dp,
            radius70 = 0.dp,
            radius80 = 0.dp,
            radiusFull = 0.dp,
            borderDefault = 0.dp,
            borderSmall = 0.dp,
            borderMedium = 0.dp,
            borderLarge = 0.dp,
            borderXlarge = 0.dp,
        )
    }
