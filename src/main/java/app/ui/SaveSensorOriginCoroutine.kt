/*
 * Copies the shared OriginHolder.origin into the view model's last known sensor pair origin as an
 * Int.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.pairing.InsertNewSensorViewModel

internal class SaveSensorOriginCoroutine(
    private val viewModel: InsertNewSensorViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.originFlowProvider
        // postValue hands the value to the main thread, so this works from any coroutine. A null
        // origin skips the update.
        OriginHolder.origin?.also { origin ->
            viewModel.lastKnownSensorPairOrigin.postValue(origin.toInt())
        }
    }
}
