/*
 * Configures a bottom sheet dialog as it appears: it finds the sheet view, takes its behavior,
 * pins the sheet expanded and makes the owning fragment non-cancelable.
 */
package app.ui

import android.content.DialogInterface
import android.view.View
import com.fendaria.phoenix.ui.screens.pairing.PairingPhotoPermissionsRestrictedFragment
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener18(private val owner: PairingPhotoPermissionsRestrictedFragment) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // The cast assumes the shown dialog is a BottomSheetDialog, so a null or any other dialog
        // throws here, as does a missing sheet view.
        val view: View = (dialog as BottomSheetDialog).requireViewById(R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(view)
        // Show the sheet fully expanded and keep it from being collapsed, hidden or cancelled
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
        behavior.isHideable = false
        owner.isCancelable = false
    }
}
