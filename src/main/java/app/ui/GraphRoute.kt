/*
 * Declares a serializable sealed route type whose only subtype is the AnalyticsGraph singleton.
 */
package app.ui

import kotlinx.serialization.Serializable

@Serializable
sealed class GraphRoute {

    @Serializable
    data object AnalyticsGraph : GraphRoute()
}
