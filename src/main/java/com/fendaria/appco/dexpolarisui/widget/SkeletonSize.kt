package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.MarkerAnnotation

/**
 * The measures a [SkeletonLoader] gives its cutouts: [size] is the side of a Square and the
 * diameter of a Circle, [headingHeight] the height of a Header and [textHeight] the height of a
 * Text line. Each value fits the layout it is named after.
 */
@MarkerAnnotation
enum class SkeletonSize(
    val size: Dp,
    val headingHeight: Dp,
    val textHeight: Dp,
) {
    Default(size = 48.dp, headingHeight = 24.dp, textHeight = 16.dp),
    Medium(size = 40.dp, headingHeight = 20.dp, textHeight = 16.dp),
    SortList(size = 40.dp, headingHeight = 20.dp, textHeight = 16.dp),
    CarouselList(size = 24.dp, headingHeight = 24.dp, textHeight = 16.dp),
    AvatarCarousel(size = 40.dp, headingHeight = 20.dp, textHeight = 12.dp),
}
