/*
 * Supplies the cached draw step for the bar swimlane, which only draws the lane's content through
 * BarSwimlaneDrawLambda.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import app.ui.MarkerAnnotation

/**
 * The cached draw logic for the [Bar Swimlane][BarSwimlane]
 */
@MarkerAnnotation
object BarSwimlaneCacheDrawLambda : (CacheDrawScope) -> DrawResult {
    override fun invoke(cache: CacheDrawScope): DrawResult =
        cache.onDrawWithContent(BarSwimlaneDrawLambda)
}
