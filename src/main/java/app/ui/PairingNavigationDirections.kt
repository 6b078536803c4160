/*
 * Builds navigation directions for the pairing flow: one action-only direction with a fixed action
 * id, and two directions that each carry a sensor type and two boolean flags.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class PairingNavigationDirections {
    companion object {
        fun actionOnly(): NavDirections =
            ActionOnlyNavDirections(ResourceIds35.pairingActionId)

        /**
         * Both flags default to true and sensorType to the shared default, so a bare call means a
         * repeat pairing with a session already active.
         */
        fun actionPairingEntry(
            repeatPairing: Boolean = true,
            sensorType: Int = DefaultValues.defaultSensorType,
            sessionAlreadyActive: Boolean = true
        ): NavDirections = PairingEntryDirections(repeatPairing, sensorType, sessionAlreadyActive)

        fun actionOptions(
            isOnboarding: Boolean = true,
            sensorType: Int = DefaultValues.defaultSensorType,
            sessionAlreadyActive: Boolean = true
        ): NavDirections = OptionsActionDirections(isOnboarding, sensorType, sessionAlreadyActive)
    }
}
