/*
 * Decides availability from the episode's status and the sensor's availability flag.
 */
package app.ui

import com.fendaria.phoenix.util.BtoStateMachine
import app.ui.SensorCapabilities
import app.ui.isNotTitrating

class BtoAvailabilityLambda {

	suspend operator fun invoke(
			episodeStatus: BtoStateMachine.BtoAppEpisodeStatus?,
			sensorInfo: SensorCapabilities
	): Boolean {
		// Missing episode data passes a null status through.
		return isNotTitrating(episodeStatus?.episodeStatus?.status, sensorInfo.isAvailable)
	}
}
