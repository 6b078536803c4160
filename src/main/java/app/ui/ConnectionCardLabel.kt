/*
 * Wraps one string as an AppRouteMarker, with equality based on that value.
 */
package app.ui

@StabilityMarker
data class ConnectionCardLabel(@JvmField val value: String) : AppRouteMarker
