/*
 * Converts the Dp stroke width to pixels with the composition's density, then returns a modifier
 * that paints a full-width line behind the content.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

import app.ui.MarkerAnnotation

/**
 * Builds a modifier that draws a [color] line of [strokeWidth] along the bottom edge.
 */
@MarkerAnnotation
class BottomBorderModifier(
    val color: Color,
    val strokeWidth: Dp,
) {
    @Composable
    operator fun invoke(composedModifier: Modifier): Modifier {
        val density = LocalDensity.current
        val strokeWidthPx = strokeWidth.run { with(density) { strokeWidth.toPx() } }

        return Modifier
            .drawBehind {
                val width = size.width
                // A stroke is centered on its path, so raising it by half its width keeps it
                // inside the bounds: a 4px stroke on a 100px-tall node is drawn at y = 98 and
                // covers 96 to 100.
                val height = size.height - strokeWidthPx / 2

                drawLine(
                    color,
                    Offset(x = 0f, y = height),
                    Offset(x = width, y = height),
                    strokeWidthPx
                )
            }
    }
}
