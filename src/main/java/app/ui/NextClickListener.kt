/*
 * Handles clicks in the second treatment-decisions text dialog. Each click fetches the fragment's
 * view model, its NavController and a fixed action id, then passes them with the clicked view to
 * onNextClicked.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.onboarding.treatmentdecisions.OnboardingTreatmentDecisionsTextVersionViewModel
import com.fendaria.phoenix.ui.screens.settings.help.howto.TreatmentDecisionsTextVersionDialogPart2Fragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class NextClickListener(
    private val fragment: TreatmentDecisionsTextVersionDialogPart2Fragment
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        val viewModel: OnboardingTreatmentDecisionsTextVersionViewModel =
            TreatmentDecisionsTextVersionDialogPart2Fragment.viewModelFor(fragment)
        // findNavController throws if the fragment is not inside a navigation host, so the
        // listener only works while the fragment is part of a nav graph.
        val navController = fragment.findNavController()
        val actionId = ResourceProvider.actionIdWhenToUseYourBloodGlucoseMeterTVDialog2ToIdHowTo
        viewModel.onNextClicked(p0!!, navController, actionId)
    }
}
