/*
 * Builds the cached draw step for the events panel by handing a fresh EventsDrawLambda, holding
 * the same UI state and text measurer, to onDrawWithContent; the drawing itself happens in that
 * lambda.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.text.TextMeasurer
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState

/**
 * The cached draw logic for [Events].
 */
@MarkerAnnotation
class EventsCacheDrawLambda(
    private val trendGraphUIState: TrendGraphUIState,
    private val textMeasure: TextMeasurer
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(cache: CacheDrawScope): DrawResult {
        return cache.onDrawWithContent(EventsDrawLambda(trendGraphUIState, textMeasure))
    }
}
