/*
 * Defines the analytics screens as one closed set of serializable values, each a data object with
 * no fields to encode.
 */
package com.fendaria.appco.dexanalytics.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
sealed interface AnalyticsGraph {
    @Serializable
    data object TrendsScreen : AnalyticsGraph

    @Serializable
    data object AllReportsScreen : AnalyticsGraph

    @Serializable
    data object InsulinSummaryScreen : AnalyticsGraph

    @Serializable
    data object ReportsSettingsScreen : AnalyticsGraph
}
