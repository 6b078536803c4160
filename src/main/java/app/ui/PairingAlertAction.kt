/*
 * Action for the glucose screen that launches the pairing tooltip continuation in a coroutine,
 * acknowledges the PairingTakingTooLong alert with an in-app source, then hides the given view.
 */
package app.ui

import android.view.View
import androidx.compose.ui.platform.ComposeView
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment

class PairingAlertAction(
    private val fragment: GlucoseScreenFragment,
    private val view: ComposeView
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.glucoseScreenViewModel
        // Identifies the alert being acknowledged below.
        val alertRecord = AlertRecord(AlertIdentifier.PairingTakingTooLong)
        viewModel.apply {
            launchCoroutine { pairingTooLongTooltipContinuation(viewModel) }
            inAppAlertRepository.acknowledgeAlert(alertRecord, AlertSource.InApp)
        }
        view.visibility = View.GONE
    }
}
