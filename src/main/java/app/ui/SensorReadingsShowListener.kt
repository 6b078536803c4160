/*
 * When the sensor readings text dialog is shown, its bottom sheet is configured and locked open at
 * full height.
 */
package app.ui

import android.content.DialogInterface
import android.view.View

import com.fendaria.phoenix.ui.screens.settings.help.howto.SensorReadingsTextVersionDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class SensorReadingsShowListener(
    private val fragment: SensorReadingsTextVersionDialogFragment
) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface?) {
        // The cast throws ClassCastException if this listener is attached to a dialog that is not
        // a BottomSheetDialog.
        val dialog = dialogInterface as BottomSheetDialog
        val bottomSheet = dialog.requireViewById<View>(ResourceIds35.bottomSheet)
        MeasurementFormatter.formatter.configure(dialog)
        // With hiding and dragging turned off, the user cannot swipe the sheet down or collapse
        // it.
        BottomSheetBehavior.from(bottomSheet).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isHideable = false
            isDraggable = false
        }
    }
}
