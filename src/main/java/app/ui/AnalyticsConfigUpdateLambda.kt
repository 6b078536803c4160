/*
 * Suspends while the given AnalyticsViewModel updates its analytics configuration, returning
 * nothing.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.trends.AnalyticsViewModel

suspend fun analyticsConfigUpdateResultContinuation(model: AnalyticsViewModel): Unit {
    model.updateAnalyticsConfig()
}
