/*
 * Builds navigation directions from two Boolean flags and an Int. The flags default to true, and
 * the Int defaults to DefaultValues.DEFAULT_VALUE.
 */
package app.ui

import androidx.navigation.NavDirections

class NavDirectionsFactory11 {
    fun createDefaultDirections(
        bloodGlucoseEnabled: Boolean = true,
        clearanceFullyCompleted: Int = DefaultValues.DEFAULT_VALUE,
        sensorAatEnabled: Boolean = true
    ): NavDirections = ArgsDirections2(bloodGlucoseEnabled, clearanceFullyCompleted, sensorAatEnabled)

    /**
     * The Int comes last here, not in the middle as in createDefaultDirections, and the arguments
     * reach FlagActionDirections in that order.
     */
    fun createFlagActionDirections(
        bloodGlucoseEnabled: Boolean = true,
        sensorAatEnabled: Boolean = true,
        clearanceFullyCompleted: Int = DefaultValues.DEFAULT_VALUE
    ): NavDirections = FlagActionDirections(bloodGlucoseEnabled, sensorAatEnabled, clearanceFullyCompleted)
}
