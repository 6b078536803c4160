/*
 * Logs the view's navigation id, acknowledges the COR alert, then navigates to the sensor pairing
 * flow, in that order within one suspend call.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SensorCORValidationViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class AcknowledgeCorAlertAction2(
    val model: SensorCORValidationViewModel,
    val view: View
) {
    operator suspend fun invoke() {
        model.logNavId(view)
        model.acknowledgeCORAlert()
        model.navigateTo(ResourceProvider.actionFromSensorCorValidationToSensorPairingFlow)
    }
}
