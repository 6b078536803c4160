/*
 * Declares how a Painter is drawn inside a DrawScope, with an optional fallback drawer, plus
 * suspending execute and await steps.
 */
package app.ui

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

interface PainterDrawer {
    val drawer: DrawScope.(Painter, Size?, Float, ColorFilter?) -> Unit
    val fallbackDrawer: (DrawScope.(Painter, Size?, Float, ColorFilter?) -> Unit)?

    suspend fun execute(onResult: () -> Unit)

    suspend fun await()
}
