/*
 * Bundles how an event is drawn: a required display type plus colour, alphas, icon resources, bar
 * fill and capsule style.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.models

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import app.ui.MarkerAnnotation

/**
 * By default bars fill fully opaque while bands use half alpha.
 */
@MarkerAnnotation
data class EventStyle(
    val displayType: EventDisplayType,
    val fillColor: Color = Color.Transparent,
    val barFillAlpha: Float = 1f,
    val bandFillAlpha:Float = 0.5f,
    @DrawableRes val icon: Int = 0,
    @DrawableRes val nullIcon: Int = 0,
    @DrawableRes val iconSecondary: Int = 0,
    val barFillType: BarFillType = BarFillType.Solid,
    val capsuleStyle: CapsuleStyle = CapsuleStyle.Circle,
    val autoAdjustSize: Boolean = true,
)
