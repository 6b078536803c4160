/*
 * Handles the Next click in the first alerts text-version dialog. It passes the clicked view, the
 * fragment's navigation controller and a fixed action id to the view model's onNextClicked, which
 * carries out the move to the second dialog.
 */
package app.ui

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.onboarding.alerts.OnboardingAlertsTextVersionViewModel
import com.fendaria.phoenix.ui.screens.settings.help.howto.AlertsTextVersionDialogFragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class AlertsNextClickListener(
    @JvmField val fragment: AlertsTextVersionDialogFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val model: OnboardingAlertsTextVersionViewModel = fragment.viewModel
        val controller: NavController = fragment.findNavController()
        // Every click requests the same action, so this listener has only one possible target.
        model.onNextClicked(
            view,
            controller,
            ResourceProvider.actionFromHowToAlertsTVDialogToAlertsTVDialog2
        )
    }
}
