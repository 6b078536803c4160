/*
 * Suspending function object that hands a sensor code to the view model's core SDK event sender,
 * which saves it as a pending pairing code.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.scan.entercode.SensorCodeManualEntryViewModel
import kotlinx.coroutines.CoroutineScope

internal class SavePendingPairingCode(
    val viewModel: SensorCodeManualEntryViewModel,
    private val sensorCode: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.coreSdkEventSender.savePendingPairingCode(sensorCode)
    }
}
