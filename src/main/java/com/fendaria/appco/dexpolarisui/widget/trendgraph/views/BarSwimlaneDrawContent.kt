/*
 * Draws only the node's own content and adds nothing on top of it.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.views

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.ui.MarkerAnnotation

@MarkerAnnotation
object BarSwimlaneDrawContent : (ContentDrawScope) -> Unit {
  override fun invoke(scope: ContentDrawScope) {
    with(scope) {
      drawContent()
    }
  }
}
