/*
 * Routes the ready-to-scan dialog on each emitted device state: the state's source picks the
 * branch and its scan result picks the target. From device details, success resets the relay and
 * pops back, while failure opens that source's scan-errors screen. From the trend graph, success
 * opens device details and failure opens the trend-graph scan-errors screen.
 */
package app.ui

import android.util.Log

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensReadyToScanNovoPenViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

import kotlinx.coroutines.flow.FlowCollector

public class DeviceStateCollector<T>(
    private val viewModel: G7PensReadyToScanNovoPenViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any emitted value that is not a ConceptDeviceState makes this cast throw, so the
        // collector should only collect flows of that type.
        val conceptDeviceState = value as ConceptDeviceState
        val source = conceptDeviceState.source
        if (source == FromDeviceDetails) {
            if (conceptDeviceState.scanResult == ScanSuccess) {
                this.viewModel.autoNavigationRelay.resetState()
                this.viewModel.navigateUp()
            } else {
                this.viewModel.g7PenNavigationResource
                this.viewModel.navigateTo(
                    ResourceProvider.actionFromReadyToScanNovoPenDialogToSyncDoseScanErrorsSourceDeviceDetails
                )
            }
        } else if (source == FromTrendGraph) {
            if (conceptDeviceState.scanResult == ScanSuccess) {
                this.viewModel.g7PenNavigationResource
                this.viewModel.navigateTo(
                    ResourceProvider.actionFromReadyToScanNovoPenDialogToDeviceDetailsSourceTrendGraph
                )
            } else {
                this.viewModel.g7PenNavigationResource
                this.viewModel.navigateTo(
                    ResourceProvider.actionFromReadyToScanNovoPenDialogToSyncDoseScanErrorsSourceTrendGraph
                )
            }
        } else {
            // Any other source causes no navigation and is only logged at debug level. The message
            // is a decoded prefix followed by the source value.
            val message = ShortKeyDecoder.decode("", (SaltSource.value() xor 0x7be3).toShort()) +
                conceptDeviceState.source
            val firstKey = (OffsetSource.value() xor 0x1bd9).toShort()
            val secondKey = (OffsetSource.value() xor 0x2ae3).toShort()
            Log.d(DoubleKeyDecoder.decode("", firstKey, secondKey), message)
        }
        return
    }
}
