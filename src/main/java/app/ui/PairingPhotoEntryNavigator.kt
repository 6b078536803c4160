/*
 * A suspending navigation step that chooses the screen to show after pairing photo entry, based on
 * the view model's origin flow and onboarding state.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.pairing.PairingPhotoEntryViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class PairingPhotoEntryNavigator(
    private val viewModel: PairingPhotoEntryViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when {
            // Comparing to true makes a null result fall through to the setup check. An overview
            // context always leads to sensor readings.
            viewModel.originFlowProvider.isInOverviewContext() == true -> {
                viewModel.navigateTo(ResourceProvider.actionFromPairingPhotoEntryToSensorReadings)
            }
            // Outside the overview context, completed app setup leads to inserting a new sensor.
            // Incomplete setup falls through to sensor readings below.
            viewModel.onBoardStateChecker.isAppSetupCompleted() -> {
                viewModel.navigateTo(ResourceProvider.actionFromPairingPhotoEntryToInsertNewSensor)
            }
            else -> {
                viewModel.navigateTo(ResourceProvider.actionFromPairingPhotoEntryToSensorReadings)
            }
        }
    }
}
