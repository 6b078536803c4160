/*
 * Locks a bottom-sheet dialog fully expanded once it is shown, and makes the given dialog
 * non-cancelable.
 */
package app.ui

import android.content.DialogInterface
import android.view.View

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.LocationDeniedDialog
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class LocationDeniedShowListener(
    private val dialog: LocationDeniedDialog,
) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface) {
        // The cast throws if the shown dialog is not a BottomSheetDialog, and the lookup throws if
        // the sheet view is missing.
        val view = (dialogInterface as BottomSheetDialog).requireViewById<View>(R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(view)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With collapse skipped and hiding off, the sheet cannot be dragged down to close.
        behavior.skipCollapsed = true
        behavior.isHideable = false
        dialog.isCancelable = false
    }
}
