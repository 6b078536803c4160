/*
 * Configures a phone conflict bottom sheet as it appears. It expands the sheet fully, stops it
 * from hiding or being cancelled, and applies the styling and peek height supplied by
 * MeasurementFormatter.ZERO.
 */
package app.ui

import android.content.DialogInterface
import android.view.View
import com.fendaria.phoenix.ui.screens.glucose.phoneconflict.PhoneConflictSummaryDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class PhoneConflictShowListener2(val dialog: PhoneConflictSummaryDialog) :
    DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        // The cast throws ClassCastException if this listener is attached to a dialog that is not
        // a BottomSheetDialog.
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        // requireViewById throws instead of returning null when the sheet container is absent.
        val bottomSheet: View = bottomSheetDialog.requireViewById<View>(ResourceIds35.sheetContainer)
        MeasurementFormatter.ZERO.configureDialog(fillColor = bottomSheetDialog)
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With hiding off and cancelable false below, neither swiping down nor back or an outside
        // touch dismisses the sheet.
        bottomSheetBehavior.isHideable = false
        bottomSheetBehavior.peekHeight =
            MeasurementFormatter.ZERO.bottomSheetPeekHeight()
        bottomSheetDialog.setCancelable(false)
    }
}
