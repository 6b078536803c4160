/*
 * Picks where the manual pairing entry screen goes next, based on the origin flow and on whether
 * app setup is complete.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.pairing.PairingManualEntryViewModel
import com.fendaria.phoenix.ui.uiutils.OriginFlowProvider
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

suspend fun PairingManualEntryViewModel.navigatePairingEntry(originFlowProvider: OriginFlowProvider) {
    // The overview check runs first, so it leads to sensor readings even when setup is already
    // complete.
    if (originFlowProvider.isInOverviewContext()) {
        this.navigateTo(ResourceProvider.actionFromPairingManualEntryToSensorReadings)
    } else if (onBoardStateChecker.isAppSetupCompleted()) {
        this.navigateTo(ResourceProvider.actionFromPairingManualEntryToInsertNewSensor)
    } else {
        this.navigateTo(ResourceProvider.actionFromPairingManualEntryToSensorReadings)
    }
}
