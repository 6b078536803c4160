/*
 * When the dialog is shown, opens its sheet fully and stops it from collapsing or being hidden. It
 * also makes the owning fragment non-cancelable, so the alert stays until the fragment dismisses
 * it itself.
 */
package app.ui

import android.content.DialogInterface
import android.view.View
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.InAppAlertSensorExpirationDialogFragment
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener13(private val fragment: InAppAlertSensorExpirationDialogFragment) :
    DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        // The cast throws ClassCastException if this listener is set on any dialog that is not a
        // BottomSheetDialog.
        val dialog = di as BottomSheetDialog
        val bottomSheet: View = dialog.requireViewById(R.id.design_bottom_sheet)
        BottomSheetBehavior.from(bottomSheet).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isSkipCollapsed = true
            isHideable = false
        }
        fragment.isCancelable = false
    }
}
