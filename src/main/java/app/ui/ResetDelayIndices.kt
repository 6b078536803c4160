/*
 * Resets the view model's indices by passing its originalDelay back to setIndices whenever run is
 * called.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.DelayHoursMinutesViewModel

class ResetDelayIndices(private val viewModel: DelayHoursMinutesViewModel) {
	suspend fun run() {
		viewModel.setIndices(
			viewModel.originalDelay
		)
	}
}
