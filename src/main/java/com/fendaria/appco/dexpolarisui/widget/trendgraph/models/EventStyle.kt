package com.fendaria.appco.dexpolarisui.widget.trendgraph.models

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import app.ui.MarkerAnnotation

/**
 * [EventStyle] controls the appearance of an event when drawn on the trend graph.
 *
 * @param displayType Indicator as to how the event is to be displayed.
 * @param fillColor The color to use for the event; transparent by default.
 * @param barFillAlpha Sets an alpha value to the event; 1 by default.
 * @param bandFillAlpha Sets an alpha value to the background band; 0.5 by default.
 * @param icon Drawable resource if the event has an icon.
 * @param nullIcon Drawable resource used as the event's null icon.
 * @param iconSecondary Drawable resource used as the event's secondary icon.
 * @param barFillType Indicates which fill type to use for the event bar.
 * @param capsuleStyle Indicates one of the pre-defined styles for the item.
 *
 * @see BarFillType
 *
 */
@MarkerAnnotation
data class EventStyle(
    val displayType: EventDisplayType,
    val fillColor: Color = Color.Transparent,
    val barFillAlpha: Float = 1f,
    val bandFillAlpha: Float = 0.5f,
    @DrawableRes val icon: Int = 0,
    @DrawableRes val nullIcon: Int = 0,
    @DrawableRes val iconSecondary: Int = 0,
    val barFillType: BarFillType = BarFillType.Solid,
    val capsuleStyle: CapsuleStyle = CapsuleStyle.Circle,
)
