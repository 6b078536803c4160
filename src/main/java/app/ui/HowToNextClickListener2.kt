/*
 * Click handler that passes a tap to the view model returned by viewModelOf for the held fragment.
 * Along with the tap, it passes that fragment's NavController and a navigation action id from
 * ResourceProvider.
 */
package app.ui

import android.view.View

import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.onboarding.alerts.OnboardingAlertsTextVersionViewModel
import com.fendaria.phoenix.ui.screens.settings.help.howto.AlertsTextVersionDialogPart2Fragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class HowToNextClickListener2 : View.OnClickListener {
    val fragment: AlertsTextVersionDialogPart2Fragment

    constructor(fragment: AlertsTextVersionDialogPart2Fragment) {
        this.fragment = fragment
    }

    override fun onClick(view: View?) {
        val onboardingAlertsTextVersionViewModel: OnboardingAlertsTextVersionViewModel =
            AlertsTextVersionDialogPart2Fragment.viewModelOf(
                this.`fragment`
            )
        // The clicked view must be non-null here: a null view throws before onNextClicked is
        // reached.
        onboardingAlertsTextVersionViewModel.onNextClicked(
            view!!,
            this.`fragment`.findNavController(),
            ResourceProvider.actionFromHowToAlertsTVDialog2ToHowTo
        )
    }
}
