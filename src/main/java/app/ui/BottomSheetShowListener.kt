/*
 * When a bottom sheet dialog is shown, locks its sheet fully expanded and makes the hosting
 * fragment non-cancelable, so the sheet cannot be collapsed, dragged or dismissed.
 */
package app.ui

import android.content.DialogInterface
import android.view.View
import com.fendaria.phoenix.ui.screens.connections.CamsConsentRevokedConfirmationDialogFragment
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Handle bottom sheet behavior.
 */
internal class BottomSheetShowListener(val viewModel: CamsConsentRevokedConfirmationDialogFragment) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        // The cast requires this listener to be attached only to a BottomSheetDialog; any other
        // DialogInterface throws ClassCastException.
        val bottomSheet =
            (dialogInterface as BottomSheetDialog).requireViewById<View>(R.id.design_bottom_sheet)
        BottomSheetBehavior.from<View?>(bottomSheet).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
            isHideable = false
            isDraggable = false
            viewModel.isCancelable = false
        }
    }
}
