/*
 * Suspending action that logs navigation for the view, sets an origin, then navigates to the
 * sensor insertion instructions.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.connections.StartNewSensorViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class StartNewSensorCoroutine(
    val model: StartNewSensorViewModel,
    val view: View
) : suspend () -> Unit {
    override suspend fun invoke() {
        model.logNavId(view)
        model.originFlowProvider.setOriginFor("", 7)
        // Navigation runs last, after the log and the origin are recorded.
        model.navigateTo(ResourceProvider.actionFromStartNewSensorToSensorInsertionInstructions)
    }
}
