/*
 * Sets up a bottom-sheet dialog when it is shown. It finds the sheet view, lets
 * MeasurementFormatter configure the dialog, then opens the sheet expanded, stops it from being
 * hidden and applies the formatter's peek height.
 */
package app.ui

import android.content.DialogInterface
import android.view.View
import com.fendaria.phoenix.ui.screens.settings.help.howto.TreatmentDecisionsTextVersionDialogPart2Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener4(
    private val listener: TreatmentDecisionsTextVersionDialogPart2Fragment
) : DialogInterface.OnShowListener {
    override fun onShow(pad: DialogInterface) {
        // The cast requires that this listener be attached only to a BottomSheetDialog, and
        // requireViewById throws if the sheet id is absent.
        val behavior = (pad as BottomSheetDialog).requireViewById<View>(ResourceIds35.bottomSheetId)
        MeasurementFormatter.configure(pad)
        val bottomSheetBehavior = BottomSheetBehavior.from(behavior)
        // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully expanded.
        bottomSheetBehavior.setState(3)
        bottomSheetBehavior.setHideable(false)
        bottomSheetBehavior.setPeekHeight(MeasurementFormatter.peekHeight())
    }
}
