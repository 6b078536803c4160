/*
 * Declares an empty serializable sealed root type for navigation routes.
 */
package hm

import kotlinx.serialization.Serializable

/**
 * Subclasses must be declared in this package and module.
 */
@Serializable
sealed class NavRoutes
