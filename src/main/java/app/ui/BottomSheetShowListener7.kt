/*
 * When the alert-profile bottom sheet dialog is shown, this sets the sheet's state, skips its
 * collapsed state and stops it from being hidden or cancelled.
 */
package app.ui

import android.content.DialogInterface
import android.view.View

import com.fendaria.phoenix.ui.screens.settings.alerts.profile.AlertProfileCreatedDialog
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener7(
    @JvmField val profileDialog: AlertProfileCreatedDialog,
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // The cast assumes the shown dialog is a BottomSheetDialog, so any other DialogInterface
        // throws ClassCastException.
        val bottomSheet: View = (dialog as BottomSheetDialog).requireViewById(R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = 3
        behavior.skipCollapsed = true
        behavior.isHideable = false
        // The peek height is the sheet's measured height at the moment it is shown.
        behavior.peekHeight = bottomSheet.height
        // The owning profile dialog is also made non-cancelable, alongside the sheet.
        this.profileDialog.isCancelable = false
    }
}
