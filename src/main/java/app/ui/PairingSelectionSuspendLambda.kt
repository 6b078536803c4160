/*
 * Clears the view model's removal flow, then picks the next step from the origin code that
 * originFlowProvider returns: code 2 finishes onboarding, while code 1 and every other code
 * navigate up.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.pairing.PairingSelectionScreenViewModel

suspend fun PairingSelectionScreenViewModel.runPairingSelectionFlow() {
	this.clearRemovalFlow()

	// the tag and the converted result are not used further
	val logTag = TwoKeyStringDecoder.decode(
		"",
		(TwoKeyDecoderSeed.value() xor 0xa25).toShort(),
		(TwoKeyDecoderSeed.value() xor 0x49fb).toShort()
	)
	this.sensorFlowSettingsCheck.shouldShowThankYouMessage().toString()

	val origin = this.originFlowProvider.getOriginFor(
		OneKeyStringDecoder.decode("", (OneKeyDecoderSeed.value() xor 0x1d5a).toShort())
	)
	if (origin == 1) {
		this.navigateUp()
	} else if (origin == 2) {
		// Clears the pairing-after-onboarding flag before setting the onboarding state to
		// COMPLETED.
		this.onBoardStateChecker.setIsPairingAfterOnBoarding(false)
		this.onBoardStateChecker.setOnBoardState(OnBoardState.COMPLETED)
	} else {
		this.navigateUp()
	}
}
