/*
 * Reports the view model's current screen name to its bulk data logger as a modally presented
 * screen appearance.
 */
package app.ui

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.InAppAlertSensorExpirationDialogViewModel

class SensorExpirationScreenLogger(private val viewModel: InAppAlertSensorExpirationDialogViewModel) {

    suspend fun logScreen() {
        // Nothing is logged while the screen name is null.
        val screenName = viewModel.screenName.value ?: return

        val bulkDataLogger: IBulkDataLogger = viewModel.bulkDataLogger
        bulkDataLogger.screenAppeared(screenName, PresentationStyle.Modal)
    }
}
