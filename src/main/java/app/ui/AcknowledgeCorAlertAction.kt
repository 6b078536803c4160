/*
 * Returns a suspend action, run only when invoked, that logs the view's navigation id,
 * acknowledges the alert, then opens the sensor pairing flow.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.CorCheckRemoveSensorViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

val AcknowledgeCorAlertAction = fun(model: CorCheckRemoveSensorViewModel, view: View): suspend () -> Unit = {
    model.logNavId(view)
    model.acknowledgeCORAlert()
    model.navigateTo(ResourceProvider.actionFromCorCheckSensorRemovalToSensorPairingFlow)
}
