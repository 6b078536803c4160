/*
 * Handles the back button on the get-to-know-your-app help screen by logging the action and
 * navigating up.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.settings.supportHelp.app.SupportHelpGetToKnowYourAppFragment

class NavigateBackAction2(val fragment: SupportHelpGetToKnowYourAppFragment) :
    Function0<Unit> {
    override fun invoke() {
        val viewModel: NavigationViewModel = SupportHelpGetToKnowYourAppFragment.obtainViewModel(fragment)
        // Logged before navigateUp, while this fragment is still on screen.
        viewModel.logNavId(fragment.findNavController(), ButtonAction.Back)
        viewModel.navigateUp()
    }
}
