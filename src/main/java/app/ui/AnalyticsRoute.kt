package app.ui

import com.fendaria.appco.dexanalytics.presentation.navigation.AnalyticsGraph
import kotlinx.serialization.Serializable

@Serializable
data class AnalyticsRoute(
    val screenName: String,
    val origin: String,
    val routeArgs: String,
    val title: String,
) : AnalyticsGraph
