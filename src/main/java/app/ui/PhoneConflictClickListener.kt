/*
 * Click handler for the phone-conflict dialog: logs the navigation, records whether the summary
 * may be skipped, navigates to the conflict summary, then acknowledges the conflicts.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.glucose.phoneconflict.PhoneConflictDialog
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

internal class PhoneConflictClickListener(private val dialog: PhoneConflictDialog) : View.OnClickListener {
    /**
     * A null view throws here, and a null conflict count makes the skip flag false.
     */
    override fun onClick(view: View?) = view!!.let {
        dialog.viewModel.logNavId(it, dialog.findNavController())
        // The summary can be skipped when there is exactly one conflict
        dialog.viewModel.canSkipSummary.postValue(dialog.viewModel.conflictCount.value == 1)
        dialog.viewModel.navigateTo(ResourceProvider.actionFromPhoneConflictModalToPhoneConflictSummary)
        dialog.viewModel.acknowledgeConflicts()
    }
}
