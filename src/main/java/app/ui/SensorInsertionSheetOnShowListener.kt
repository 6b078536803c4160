/*
 * On show, it fetches the Material sheet container from the bottom sheet dialog, applies the
 * shared setup, then sets the sheet's behavior.
 */
package app.ui

import android.content.DialogInterface
import android.view.View

import com.fendaria.phoenix.ui.screens.settings.help.howto.SensorInsertionDialogFragmentOne
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Expands the bottom sheet and locks it in place when the dialog is shown.
 */
class SensorInsertionSheetOnShowListener(
    private val fragment: SensorInsertionDialogFragmentOne,
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        // This cast throws ClassCastException if the listener is attached to any dialog that is
        // not a BottomSheetDialog.
        val dialog = di as BottomSheetDialog
        val bottomSheet = dialog.requireViewById<View>(R.id.design_bottom_sheet)
        BottomSheetDialogUtil.setupBottomSheet(dialog)
        // These run after the shared setup, so they override any of the same settings it applies.
        BottomSheetBehavior.from(bottomSheet).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isHideable = false
            isDraggable = false
        }
    }
}
