/*
 * Suspending callback that calls removePairing on the view model's core SDK event sender when
 * invoked.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SensorCORValidationViewModel

class SensorCorRemovePairingCoroutine(
    private val viewModel: SensorCORValidationViewModel,
) :
    suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.coreSdkEventSender.removePairing()
    }
}
