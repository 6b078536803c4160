/*
 * Starts the insert-new-sensor flow by logging the view's navigation id and setting the flow
 * origin, then navigates to sensor-type selection or to insertion instructions.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.pairing.InsertNewSensorViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

suspend fun navigateOnStartSuspend(parent: InsertNewSensorViewModel, view: View) {
    parent.logNavId(view)

    // Set before the branch, so both destinations run with the same origin.
    parent.originFlowProvider.setOriginFor("", 12)
    // An unknown sensor type must be chosen before insertion instructions can apply.
    if (parent.sensorConfigInfo.isSensorUnknownType()) {
        parent.navigateTo(ResourceProvider.actionFromInsertNewSensorToChooseSensorScreen)
        return
    } else {
        parent.navigateTo(ResourceProvider.actionFromInsertNewSensorToSensorInsertionInstructions)
        return
    }
}
