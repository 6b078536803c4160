/*
 * Acts as a no-argument callback that logs the G7 pens contact-support button action with the
 * fragment's navigation controller.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensTroubleshootingTipsNovoPenDialogFragment

class ContactSupportAction(val fragment: G7PensTroubleshootingTipsNovoPenDialogFragment) : Function0<Unit> {
    override fun invoke() {
        val viewModel =
            G7PensTroubleshootingTipsNovoPenDialogFragment.navigationViewModel(fragment)
        // The controller is looked up on each call, so the fragment must be hosted in navigation
        // at that moment.
        val navController = fragment.findNavController()
        viewModel.logNavId(
            navController,
            ButtonAction.G7PensContactSupport
        )
    }
}
