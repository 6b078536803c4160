/*
 * When the dialog is shown, forces its bottom sheet fully expanded, stops it from collapsing or
 * being hidden, and makes the owning fragment non-cancelable so the user cannot dismiss it.
 */
package app.ui

import android.content.DialogInterface
import android.view.View
import com.fendaria.phoenix.ui.screens.pairing.PairingInvalidCodeFragment
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class InvalidCodeSheetListener(private val fragment: PairingInvalidCodeFragment) :
    DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        val bottomSheet: View =
            (dialogInterface as BottomSheetDialog).requireViewById<View>(R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
        behavior.isHideable = false
        fragment.isCancelable = false
    }
}
