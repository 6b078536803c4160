/*
 * When a bottom sheet dialog appears, this listener finds the sheet view by R.id.bottomSheet and
 * lets MeasurementFormatter adjust the dialog. It then sets the sheet behavior's state,
 * hideability and peek height.
 */
package app.ui

import android.content.DialogInterface
import android.view.View
import com.fendaria.phoenix.ui.screens.settings.help.howto.TreatmentDecisionsTextVersionDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Expands the dialog's bottom sheet when it is shown and keeps it from being hidden.
 */
class TreatmentBottomSheetShowListener(
    val fragment: TreatmentDecisionsTextVersionDialogFragment
) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        // This cast throws if the dialog is null or not a BottomSheetDialog.
        val bottomSheetDialog = dialog as BottomSheetDialog
        // Throws if the dialog's layout has no view with this id.
        val bottomSheet = bottomSheetDialog.requireViewById<View>(R.id.bottomSheet)

        MeasurementFormatter.applyTo(bottomSheetDialog)
        BottomSheetBehavior.from(bottomSheet).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isHideable = false
            // Peek height comes from MeasurementFormatter rather than the behavior's default.
            peekHeight = MeasurementFormatter.peekHeight()
        }
    }
}
