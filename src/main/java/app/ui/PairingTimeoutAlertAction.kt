/*
 * Handles the action on the pairing-taking-too-long in-app alert: it launches a pairing-tooltip
 * coroutine on the glucose screen view model, acknowledges that alert with an in-app source, hides
 * the alert's compose view, then navigates to transmitter pairing help, in that order on each
 * call.
 */
package app.ui

import android.view.View
import androidx.compose.ui.platform.ComposeView
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class PairingTimeoutAlertAction(
    val fragment: GlucoseScreenFragment,
    val composeView: ComposeView,
) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.glucoseScreenViewModel

        viewModel.launchCoroutine(GlucosePairingTooltipLambda(viewModel))

        viewModel.inAppAlertRepository.acknowledgeAlert(
            AlertRecord(AlertIdentifier.PairingTakingTooLong),
            AlertSource.InApp,
        )

        composeView.visibility = View.GONE
        fragment.navigateTo(ResourceProvider.actionFromTabGlucoseToTransmitterPairingHelp)
    }
}
