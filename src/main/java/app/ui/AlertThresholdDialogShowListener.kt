/*
 * Pins a bottom-sheet dialog open once it is shown: the sheet starts expanded, cannot be dragged
 * away, and the owning dialog fragment stops being cancelable.
 */
package app.ui

import android.content.DialogInterface
import android.view.View

import com.fendaria.phoenix.ui.screens.glucose.warning.AlertThresholdExplanationDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class AlertThresholdDialogShowListener(private val dialog: AlertThresholdExplanationDialog) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        val fragment = dialog
        // The cast fails if the shown dialog is not a BottomSheetDialog.
        val view: View = (di as BottomSheetDialog).requireViewById<View>(ResourceIds35.sheet)
        BottomSheetBehavior.from(view).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isHideable = false
            fragment.isCancelable = false
            peekHeight = view.height
        }
    }
}
