/*
 * Holds a route with its title, subtitle and tag, compared by value.
 */
package app.ui

internal data class RouteInfo(
    val route: String,
    val title: String,
    val subtitle: String,
    val tag: String
)
