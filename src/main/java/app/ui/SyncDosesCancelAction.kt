/*
 * Cancel handler for the fragment that edits the dose-sync date range. It first logs the Cancel
 * button action against the fragment's navigation controller. It then navigates to the dialog that
 * confirms cancelling the transfer.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensSyncDosesEditDateRangeFragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class SyncDosesCancelAction(@JvmField val `$fragment`: G7PensSyncDosesEditDateRangeFragment) :
    () -> Unit {
    override fun invoke() {
        val screen = G7PensSyncDosesEditDateRangeFragment.`access$getViewModel$p`(`$fragment`)
        val navController = `$fragment`.findNavController()
        screen.logNavId(navController, ButtonAction.Cancel)
        screen.navigateTo(
            ResourceProvider.actionFromG7PensSyncDosesEditDateToSyncDosesCancelTransferConfirmationDialog
        )
    }

}
