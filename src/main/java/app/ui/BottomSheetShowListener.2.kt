/*
 * Show listener for a bottom sheet dialog: once the dialog is shown, it looks up the sheet view by
 * id, passes the dialog to the shared formatter's configure, then locks the sheet in its expanded
 * state.
 */
package app.ui

import android.content.DialogInterface
import android.view.View

import com.fendaria.phoenix.ui.screens.settings.help.howto.AlertsTextVersionDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(private val fragment: AlertsTextVersionDialogFragment) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        // The cast throws ClassCastException if this listener is attached to a dialog that is not
        // a BottomSheetDialog.
        val dialog = dialogInterface as BottomSheetDialog
        val bottomSheet = dialog.requireViewById<View>(ResourceIds.dialogId)

        MeasurementFormatter.formatter.configure(dialog)

        // expand the sheet and don't allow drag to close functionality
        BottomSheetBehavior.from(bottomSheet).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isHideable = false
            isDraggable = false
        }
    }
}
