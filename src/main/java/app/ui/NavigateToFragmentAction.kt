/*
 * Turns a deep-link id into a navigateTo call on the captured fragment, passing the fragment's own
 * NavController.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.settings.help.howto.AlertsTextVersionDialogPart2Fragment

class NavigateToFragmentAction(
    @JvmField val fragment: AlertsTextVersionDialogPart2Fragment
) : (Int) -> Unit {
    override fun invoke(deepLinkId: Int) {
        fragment.navigateTo(fragment.findNavController(), deepLinkId)
    }
}
