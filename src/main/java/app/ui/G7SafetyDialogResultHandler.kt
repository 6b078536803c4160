/*
 * Handles the Boolean result of the phone safety dialog. On true it refreshes the profile tab
 * badge count through the fragment's shared view model, then navigates to the safety screen with
 * the fragment's nav controller. On false it does nothing.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.BadgingSharedViewModel
import com.fendaria.phoenix.ui.screens.settings.phonesettings.G7PhoneSafetyViewDialogFragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class G7SafetyDialogResultHandler(val fragment: G7PhoneSafetyViewDialogFragment) : Function1<Boolean, Unit> {
    override fun invoke(navigateToSafety: Boolean) {
        if (navigateToSafety) {
            val badgingSharedVM: BadgingSharedViewModel = fragment.badgingSharedViewModel
            // The badge is updated before navigating away, so the count changes while this
            // fragment's view model is still reachable.
            badgingSharedVM.updateProfileTabBadgeCount()
            val navController = fragment.findNavController()
            fragment.navigateTo(
                navController,
                ResourceProvider.actionFromSafetyDialogToG7AndroidSafety
            )
        }
    }
}
