package app.ui

import kotlinx.serialization.Serializable

/**
 * Route carrying a sensor code.
 */
@Serializable
data class SensorCode2(val sensorCode: String) : NavRoutes() {
    companion object {

    }
}
