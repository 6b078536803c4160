/*
 * Wraps a phone conflict summary dialog as a function that navigates along the given directions
 * using the dialog's own nav controller.
 */
package app.ui

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.glucose.phoneconflict.PhoneConflictSummaryDialog

class PhoneConflictNavigator(private val pcsd: PhoneConflictSummaryDialog) :
    (NavDirections) -> Unit {
    override fun invoke(navDirections: NavDirections) {
        pcsd.navigateTo(pcsd.findNavController(), navDirections)
    }
}
