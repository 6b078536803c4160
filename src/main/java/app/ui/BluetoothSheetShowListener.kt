/*
 * When the dialog is shown, opens its bottom sheet fully expanded and locks it there: it cannot
 * collapse, hide, be dragged or be cancelled, and its height is set from a shared constant.
 */
package app.ui

import android.content.DialogInterface
import android.view.View

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.nearbydevices.BluetoothPermissionsOffDialog
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BluetoothSheetShowListener(val dialog: BluetoothPermissionsOffDialog) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface?) {
        dialog.apply {
            // The cast assumes the shown dialog is a BottomSheetDialog; any other dialog throws
            // ClassCastException here.
            val d = dialogInterface as BottomSheetDialog
            val bottomSheet = d.requireViewById<View>(R.id.design_bottom_sheet)

            BottomSheetBehavior.from(bottomSheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                isSkipCollapsed = true
                isHideable = false
                isDraggable = false
            }

            // This resolves against the wrapped dialog from the outer apply, not against the
            // behavior.
            isCancelable = false

            //Set Recommend Height
            bottomSheet.layoutParams = bottomSheet.layoutParams?.also { lp ->
                lp.height = BottomSheetConfig.STANDARD_HEIGHT
            }
        }
    }

}
