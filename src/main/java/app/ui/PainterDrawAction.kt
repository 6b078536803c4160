/*
 * Draws the possibly null painter by handing it, the size, and the table's alpha and color filter
 * to the table's draw style's draw function.
 */
package app.ui

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

class PainterDrawAction(@JvmField val keyTable: KeyTable, @JvmField val painter: Painter?) : Function2<DrawScope, Size,
    Unit> {
  override fun invoke(drawScope: DrawScope, size: Size) {
    keyTable.drawStyle.onDraw().invoke(drawScope, painter, size, keyTable.alpha, keyTable.colorFilter)
  }
}
