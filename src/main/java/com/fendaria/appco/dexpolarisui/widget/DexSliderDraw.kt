/*
 * Cuts a 28dp round hole where the slider thumb sits. The cache-draw builder places the oval from
 * the slider's value and hands the path to the content-draw lambda. That lambda draws the content
 * everywhere except inside the oval.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.material3.SliderState
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.unit.dp
import app.ui.MarkerAnnotation

/**
 * The fraction maps the value onto 0 to 1. For example, 25 in 0..100 gives 0.25, so the center
 * sits a quarter of the width across, plus half a pixel.
 */
@MarkerAnnotation
fun dexSliderCacheDraw(state: SliderState): CacheDrawScope.() -> DrawResult = {
    val thumbSize = 28.dp
    val path = Path()
    val fraction = (state.value - state.valueRange.start) /
            (state.valueRange.endInclusive - state.valueRange.start)
    path.addOval(
        Rect(
            center = Offset(
            size.width * fraction + 0.5f,
                size.height / 2
            ),
            radius = (thumbSize / 2).toPx()
        )
    )
    onDrawWithContent(dexSliderContentDraw(path))
}

@MarkerAnnotation
fun dexSliderContentDraw(path: Path): ContentDrawScope.() -> Unit = {
    val contentScope = this
    clipPath(path, clipOp = ClipOp.Difference) {
        // contentScope keeps the outer ContentDrawScope so drawContent can be called on it inside
        // the clip block.
        contentScope.drawContent()
    }
}
