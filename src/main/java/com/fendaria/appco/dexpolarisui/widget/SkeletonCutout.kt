/*
 * Pairs a skeleton shape with an offset, defaulting to zero, and optional width.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.ui.geometry.Offset
import app.ui.MarkerAnnotation

@MarkerAnnotation
data class SkeletonCutout(
    val shape: SkeletonComponent,
    val offset: Offset = Offset(0F, 0F),
    val width: Float? = null
)
