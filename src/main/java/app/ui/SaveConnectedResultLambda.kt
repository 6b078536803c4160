/*
 * A suspending action that wraps a decoded status string in a connected result and saves it
 * through the view model's pen repository.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingPairingSearchLillyTempoViewModel

class SaveConnectedResultLambda(val model: G7PensOnBoardingPairingSearchLillyTempoViewModel) {
    suspend operator fun invoke() {
        with(model.g7PensRepository) {
            saveConnectedResult(
                ConnectedResultFactory.create(
                    ConnectedStatus(StringDecoder.decode("", (DecoderKeySource.key() xor 0x3df0).toShort()))
                )
            )
        }
    }
}
