/*
 * Defines a closed set of three serializable singleton values, so `when` over them can be
 * exhaustive.
 */
package app.ui

import kotlinx.serialization.Serializable

@Serializable
sealed class SensorMessage {
    @Serializable data object Graph : SensorMessage()
    @Serializable data object SensorInstructions : SensorMessage()
    @Serializable data object SensorProductSelection : SensorMessage()
}
