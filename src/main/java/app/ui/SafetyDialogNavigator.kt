/*
 * Wraps the safety dialog fragment as an Int-to-Unit function that navigates to the given action
 * using the fragment's own nav controller.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.settings.phonesettings.G7AndroidSafetyDialogFragment

class SafetyDialogNavigator(val fragment: G7AndroidSafetyDialogFragment) : (Int) -> Unit {
    override fun invoke(actionId: Int) {
        fragment.navigateTo(fragment.findNavController(), actionId)
    }
}
