/*
 * Builds navigation directions for the sensor connection flow: four fixed actions that carry no
 * arguments, and three argument-bearing directions whose flags default to true and whose origin
 * defaults to NavDefaults.defaultOriginId.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.connections.StopSensorScreenState

class SensorNavDirections2 {
    /**
     * Each call creates a new ActionOnlyNavDirections wrapping one fixed action id, with no
     * arguments.
     */
    fun directionsResourceId014(): NavDirections = ActionOnlyNavDirections(R.id.action_sensorFoundView_to_sensorCancelStartScreen)

    fun directionsResourceId015(): NavDirections = ActionOnlyNavDirections(R.id.action_sensorGettingReadyView_to_sensorConnectingView)

    fun directionsResourceId016(): NavDirections = ActionOnlyNavDirections(R.id.action_sensorNotFoundView_to_cancelSearchScreen)

    fun directionsResourceId017(): NavDirections = ActionOnlyNavDirections(R.id.action_sensorNotFoundView_to_conflictDialog)

    fun conflictDialogDirections(
        connectStarted: Boolean = true,
        originActionId: Int = NavDefaults.defaultOriginId
    ): NavDirections =
        ConflictDialogDirections(connectStarted, originActionId)

    fun toggleDirectionsAlt(
        connectStarted: Boolean = true,
        originActionId: Int = NavDefaults.defaultOriginId
    ): NavDirections =
        ToggleDirectionsAlt(connectStarted, originActionId)

    /**
     * arg1 has no default, so callers must always supply the stop-sensor state; the other three
     * values may be omitted.
     */
    fun stopSensorDirections(
        arg1: StopSensorScreenState,
        arg2: Boolean = true,
        arg3: Boolean = true,
        originActionId: Int = NavDefaults.defaultOriginId
    ): NavDirections = StopSensorDirections(arg1, arg2, arg3, originActionId)

}
