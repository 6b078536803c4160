/*
 * Holds a route's four string values as a kotlinx.serialization-serializable data class.
 */
package app.ui

import kotlinx.serialization.Serializable

/**
 * The generated serializer encodes and decodes these fields by property name.
 */
@Serializable
data class AnalyticsRoute(
    val screenName: String,
    val origin: String,
    val routeArgs: String,
    val title: String,
)
