/*
 * Acts as an Int callback that navigates the onboarding dialog to the given destination id through
 * its own NavController.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.connections.share.onboarding.ShareOnboardingGetStartedDialogFragment

class ShareOnboardingNavigator4(val fragment: ShareOnboardingGetStartedDialogFragment) : (Int) -> Unit {
    override fun invoke(id: Int) {
        NavigationUtils.navigateTo(fragment, fragment.findNavController(), id)
    }
}
