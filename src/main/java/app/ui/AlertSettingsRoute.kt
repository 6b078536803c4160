/*
 * Immutable route value wrapping trend graph data as a RouteMarker.
 */
package app.ui

import androidx.compose.runtime.Immutable

@Immutable
internal data class AlertSettingsRoute(val route: TrendGraphData) : RouteMarker
