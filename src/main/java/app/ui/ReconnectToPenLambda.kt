/*
 * Wraps a suspend callback over a view model and pen profile.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingPairingSearchLillyTempoViewModel

/** Reconnects to the pen and stores the connection result. */
class ReconnectToPenLambda(
    @JvmField val model: G7PensOnBoardingPairingSearchLillyTempoViewModel,
    @JvmField val penProfile: PenProfile2
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val connectedResult = model.g7PensRepository.reconnectToPen(this.penProfile, false, 20.0)
        // Saving runs only after the suspending reconnect returns, because it stores exactly the
        // result that the reconnect call produced.
        model.g7PensRepository.saveConnectedResult(connectedResult)
    }
}
