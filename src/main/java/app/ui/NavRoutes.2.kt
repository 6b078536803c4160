/*
 * Four argument-free serializable screen routes in a sealed hierarchy, so a `when` over NavRoutes
 * must cover each one.
 */
package app.ui

import kotlinx.serialization.Serializable

// Serializable navigation destinations.
@Destination
@Serializable
sealed class NavRoutes {
    /**
     * Each route is an object, so it has a single instance and carries no arguments.
     */
    @Destination
    @Serializable
    object NearbyPermission : NavRoutes()

    @Destination
    @Serializable
    object Graph : NavRoutes()

    @Destination
    @Serializable
    object InvalidCor : NavRoutes()

    @Destination
    @Serializable
    object EnterSensorCode : NavRoutes()
}
