/*
 * Navigation target for sensor setup; the action ID comes from ActionIds, and each read of
 * arguments builds a new Bundle holding the three values.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class SensorSetupDirections(
    val isReturning: Boolean = true,
    val sensorIndex: Int = DefaultValues.DEFAULT_SENSOR_INDEX,
    val showHelp: Boolean = true,
) : NavDirections {

    override val actionId: Int
        get() = ActionIds.sensorSetupDirections

    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean("", isReturning)
            putInt("", sensorIndex)
            putBoolean("", showHelp)
        }
}
