/*
 * Defines a closed set of six serializable singleton steps, so a when over SensorSetupStep can
 * cover every case without an else branch.
 */
package app.ui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class SensorSetupStep {
    @Serializable
    object CheckSensorType : SensorSetupStep()

    @Serializable
    object InsertNewSensorInstructionsHost : SensorSetupStep()

    @Serializable
    @SerialName("")
    object NewSensorInstructionsGraph : SensorSetupStep()

    @Serializable
    @SerialName("")
    object StartNewSensorGraph : SensorSetupStep()

    @Serializable
    object InsertNewSensorNow : SensorSetupStep()

    @Serializable
    object NewPairingCodeCheck : SensorSetupStep()
}
