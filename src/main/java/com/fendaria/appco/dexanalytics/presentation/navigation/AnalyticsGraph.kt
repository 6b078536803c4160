package com.fendaria.appco.dexanalytics.presentation.navigation

import app.ui.AnalyticsRoute
import kotlinx.serialization.Serializable

@Serializable
sealed interface AnalyticsGraph : AnalyticsRoute {
    @Serializable
    data object TrendsScreen : AnalyticsGraph

    @Serializable
    data object AllReportsScreen : AnalyticsGraph

    @Serializable
    data object InsulinSummaryScreen : AnalyticsGraph

    @Serializable
    data object ReportsSettingsScreen : AnalyticsGraph
}
