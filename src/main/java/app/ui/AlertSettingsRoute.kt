package app.ui

import androidx.compose.runtime.Immutable

@Immutable
data class AlertSettingsRoute(val route: TrendGraphData) : RouteMarker
