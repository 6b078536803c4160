/*
 * Logs the dismissal of the pairing-taking-too-long tooltip: first an OK button press, then the
 * disappearance of the modal screen.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel

suspend fun pairingTooLongTooltipContinuation(model: GlucoseScreenViewModel) {

	// bulk session logging
	model.bulkDataLogger
		.buttonPress(
			ScreenName.PairingTakingTooLongTooltip,
			ButtonAction.OK,
		)
	model.bulkDataLogger
		.screenDisappeared(
			ScreenName.PairingTakingTooLongTooltip,
			ScreenType.Modal,
		)
}
