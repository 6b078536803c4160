/*
 * Cache-draw step that caches nothing and uses BarSwimlaneDrawContent for every draw.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.views

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import app.ui.MarkerAnnotation

@MarkerAnnotation
object BarSwimlaneDrawWithCache : (CacheDrawScope) -> DrawResult {
  override fun invoke(drawWithCache: CacheDrawScope) = drawWithCache.run {
    onDrawWithContent(BarSwimlaneDrawContent)
  }
}
