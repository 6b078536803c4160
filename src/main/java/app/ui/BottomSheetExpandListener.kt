/*
 * When the dialog is shown, forces its bottom sheet fully open so it cannot collapse or be swiped
 * away, then makes the dialog cancelable.
 */
package app.ui

import android.content.DialogInterface
import android.view.View
import com.fendaria.phoenix.ui.screens.glucose.phoneconflict.PhoneConflictDialog
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class BottomSheetExpandListener(private val dialog: PhoneConflictDialog) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        // The parameter shadows the field and must be a BottomSheetDialog, or the cast throws.
        val bottomSheet = (dialog as BottomSheetDialog).requireViewById<View>(R.id.design_bottom_sheet)
        BottomSheetBehavior.from(bottomSheet).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
            isHideable = false
            // Peek height equals the sheet's laid-out height at show time.
            peekHeight = bottomSheet.height
        }
        this.dialog.isCancelable = true
    }
}
