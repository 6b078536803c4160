/*
 * Passes the summary dialog, its NavController and the given destination ID to
 * NavigationBottomSheet.navigateTo.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.glucose.phoneconflict.PhoneConflictSummaryDialog

internal class NavigateToSummaryAction(
    private val dialog: PhoneConflictSummaryDialog
) : (Int) -> Unit {
    override fun invoke(destinationId: Int) {
        NavigationBottomSheet.navigateTo(dialog, dialog.findNavController(), destinationId)
    }
}
