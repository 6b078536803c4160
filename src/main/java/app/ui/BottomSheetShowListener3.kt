/*
 * When the dialog is shown, this opens its bottom sheet fully expanded and blocks every way of
 * closing it: the sheet cannot collapse, cannot be dragged hidden, and the fragment cannot be
 * cancelled by back press or outside touch.
 */
package app.ui

import android.content.DialogInterface
import android.view.View
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.GlucoseInAppAlertDialogFragment
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener3(
    private val fragment: GlucoseInAppAlertDialogFragment
) : DialogInterface.OnShowListener {

    override fun onShow(
        di: DialogInterface
    ) {
        val bottomSheetDialog = di as BottomSheetDialog
        val sheet = bottomSheetDialog
            .requireViewById<View>(R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(sheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With collapse skipped, a downward drag would go straight to hidden, which the next line
        // disables.
        behavior.isSkipCollapsed = true
        behavior.isHideable = false
        fragment.isCancelable = false
    }
}
