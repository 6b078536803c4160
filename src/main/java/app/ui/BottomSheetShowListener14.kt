/*
 * When the bottom sheet dialog is shown, this wraps its design_bottom_sheet view in a
 * BottomSheetBehavior and passes that to the fragment for setup.
 */
package app.ui

import android.content.DialogInterface
import android.view.View

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener14(private val self: BaseBottomSheetFragment) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        // The cast fails if the dialog is not a BottomSheetDialog, and requireViewById throws if
        // the sheet view is absent.
        val behavior = BottomSheetBehavior.from<View>(
            (dialog as BottomSheetDialog).requireViewById(R.id.design_bottom_sheet)
        )
        self.setupBottomSheetBehavior(behavior)
    }
}
