/*
 * When a bottom sheet dialog is shown, this finds its Material sheet container, applies the shared
 * BottomSheetConfig dialog setup, then sets the sheet's state, hideability and peek height.
 */
package app.ui

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener12(private val callback: FragmentHolder) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        // The cast throws ClassCastException if this listener is attached to any dialog other than
        // a BottomSheetDialog.
        val sheet = dialogInterface as BottomSheetDialog
        val container =
            sheet.requireViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        BottomSheetConfig.setUpDialog(sheet)
        // Opens fully expanded and cannot be dragged away.
        val behavior = BottomSheetBehavior.from(container)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isHideable = false
        behavior.peekHeight = BottomSheetConfig.peekHeight()
    }
}
