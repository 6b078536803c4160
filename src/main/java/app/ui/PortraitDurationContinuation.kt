/*
 * Suspends until the view model yields its last portrait graph duration.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphComposeViewModel

/**
 * The result is untyped, so callers must cast it themselves.
 */
suspend fun lastPortraitGraphDuration(model: TrendGraphComposeViewModel): Any? =
    model.getLastPortraitGraphDuration()
