/*
 * Serializable NavRoutes subtype that holds only the isMmolSelected flag.
 */
package app.ui

import kotlinx.serialization.Serializable

/**
 * The generated serializer encodes the single Boolean property.
 */
@Serializable
data class UnitSettings(val isMmolSelected: Boolean) : NavRoutes()
