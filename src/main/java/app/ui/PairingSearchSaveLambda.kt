/*
 * A suspending callback that saves a null connected result through the view model's pen
 * repository.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingPairingSearchLillyTempoViewModel

class PairingSearchSaveLambda(private val model: G7PensOnBoardingPairingSearchLillyTempoViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        model.g7PensRepository.saveConnectedResult(null)
    }
}
