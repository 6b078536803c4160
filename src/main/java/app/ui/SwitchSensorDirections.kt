/*
 * Builds navigation directions that carry only an action id, one for each switch sensor step.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

internal class SwitchSensorDirections {
	fun toStepOne(): NavDirections = ActionOnlyNavDirections(ActionIds.actionToStepOne)

	fun toStepTwo(): NavDirections = ActionOnlyNavDirections(ActionIds.actionToStepTwo)
}
