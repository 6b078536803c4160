/*
 * Adapts a mismatch dialog fragment into an Int-to-Unit function that navigates from that dialog
 * using the given action id.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorMismatchWearSiteDialogFragment

class WearSiteMismatchNavigation(@JvmField val dialogFragment: OnboardingSensorMismatchWearSiteDialogFragment) :
    (Int) -> Unit {
    override fun invoke(navAction: Int) {
        // The NavController is looked up on every call, so the fragment must be hosted in a
        // navigation graph when invoked.
        dialogFragment.navigateTo(dialogFragment.findNavController(), navAction)
    }
}
