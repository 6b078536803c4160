/*
 * Builds navigation directions for the sensor insertion flow.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SensorInsertionDirections2
{
	// Without arguments, this uses the default threshold and marks the request as coming from an
	// urgent low notification.
	fun create(threshold: Int =
			   DefaultValues.defaultThreshold,
			   isFromUrgentLowNotification:
			   Boolean = true
			   ): NavDirections
	{
		return ReadingAlertDirections(
		  threshold, isFromUrgentLowNotification)
	}
	
	// These directions carry only the action id and no arguments.
	fun actionOnly(): NavDirections
	{
		return ActionOnlyNavDirections(
		  ActionIds.sensorInsertion)
	}
}
