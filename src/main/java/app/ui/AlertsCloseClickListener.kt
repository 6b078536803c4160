/*
 * Forwards a click in the second alerts text-version dialog to the view model's closeDialog, with
 * the clicked view and the fragment's navigation controller. The view model is read again on every
 * click.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.onboarding.alerts.OnboardingAlertsTextVersionViewModel
import com.fendaria.phoenix.ui.screens.settings.help.howto.AlertsTextVersionDialogPart2Fragment

class AlertsCloseClickListener(
    @JvmField val fragment: AlertsTextVersionDialogPart2Fragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val model: OnboardingAlertsTextVersionViewModel = fragment.viewModel
        model.closeDialog(view, fragment.findNavController())
    }
}
