/*
 * Click listener for a TreatmentDecisionsTextVersionDialogPart3Fragment. Each click fetches the
 * dialog's view model and calls onNextClicked. It passes the clicked view, the dialog's
 * NavController and the ResourceProvider action id for the how-to destination.
 */
package app.ui

import android.view.View

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.onboarding.treatmentdecisions.OnboardingTreatmentDecisionsTextVersionViewModel
import com.fendaria.phoenix.ui.screens.settings.help.howto.TreatmentDecisionsTextVersionDialogPart3Fragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class TreatmentDecisionsClickListener(
    val treatmentDecisionsDialogV4: TreatmentDecisionsTextVersionDialogPart3Fragment,
) : View.OnClickListener {
    /**
     * The view must be non-null, because the !! below throws NullPointerException for a null view.
     */
    override fun onClick(constructor: View?) {
        val viewmodel: OnboardingTreatmentDecisionsTextVersionViewModel =
            TreatmentDecisionsTextVersionDialogPart3Fragment.getViewModel(
                treatmentDecisionsDialogV4,
            )
        // findNavController throws IllegalStateException when the dialog has no NavController, so
        // clicks must arrive while the dialog is attached within navigation.
        val navController: NavController = treatmentDecisionsDialogV4.findNavController()
        viewmodel.onNextClicked(
            constructor!!,
            navController,
            ResourceProvider.actionIdWhenToUseYourBloodGlucoseMeterTVDialog3ToIdHowTo,
        )
    }
}
