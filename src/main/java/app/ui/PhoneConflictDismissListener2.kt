/*
 * Click listener for the phone conflict detail dialog's back control that records a GoBack button
 * press, then closes the dialog.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.glucose.phoneconflict.PhoneConflictDetailDialog

class PhoneConflictDismissListener2(val phoneConflictDetailDialog: PhoneConflictDetailDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        this.phoneConflictDetailDialog.bulkDataLogger.buttonPress(ScreenName.PhoneConflictStopDetails, ButtonAction.GoBack)
        this.phoneConflictDetailDialog.dismiss()
    }
}
