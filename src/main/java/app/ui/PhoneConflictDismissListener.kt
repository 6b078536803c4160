/*
 * Click listener that logs a Dismiss button press for the phone conflict summary screen, then
 * dismisses the dialog.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.glucose.phoneconflict.PhoneConflictSummaryDialog

class PhoneConflictDismissListener(private val dialog: PhoneConflictSummaryDialog) : View.OnClickListener {
    override fun onClick(button: View?) {
        dialog.viewModel.bulkDataLogger.buttonPress(ScreenName.PhoneConflictSummary, ButtonAction.Dismiss)
        dialog.dismiss()
    }
}
