/*
 * Once the dialog shows, opens its bottom sheet fully and makes the fragment non-cancelable, so
 * back press and outside taps no longer dismiss it.
 */
package app.ui

import android.content.DialogInterface
import android.view.View
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.InAppAlertDialogFragment
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class InAppAlertOnShowListener(
    val fragment: InAppAlertDialogFragment
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // Throws ClassCastException if the dialog is not a BottomSheetDialog.
        val bottomSheet = (di as BottomSheetDialog).requireViewById<View>(R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With isHideable set, a downward swipe hides the sheet instead of collapsing it.
        behavior.skipCollapsed = true
        behavior.isHideable = true
        fragment.isCancelable = false
    }
}
