/*
 * Draw callback that paints the element's own content and then recolors it with the vertical AI
 * brush.
 */
package com.fendaria.appco.dexpolarisui.widget.cards.variants

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

import app.ui.MarkerAnnotation

@MarkerAnnotation
private object AiSparkleIconDrawer : (ContentDrawScope) -> Unit {
  override fun invoke(contentDrawScope: ContentDrawScope) {
    with(contentDrawScope) {
      // Content has to be drawn first, because SrcIn keeps the gradient only where pixels already
      // exist.
      drawContent()
      // Tints the drawn content with the AI gradient
      drawRect(
        brush = aiBrushVertical,
        blendMode = BlendMode.SrcIn
      )
    }
  }
}
