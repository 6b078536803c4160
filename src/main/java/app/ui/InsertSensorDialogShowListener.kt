/*
 * When the bottom-sheet dialog is shown, MeasurementFormatter first configures it. The sheet is
 * then opened fully expanded, kept from being hidden, and given the peek height
 * MeasurementFormatter reports.
 */
package app.ui

import android.content.DialogInterface
import android.view.View
import com.fendaria.phoenix.ui.screens.settings.help.howto.InsertSensorWebViewDialog
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

public class InsertSensorDialogShowListener(
    public val `$dialog`: InsertSensorWebViewDialog,
) : DialogInterface.OnShowListener {
    public override fun onShow(di: DialogInterface?) {
        // Throws ClassCastException if the shown dialog is not a BottomSheetDialog.
        // requireViewById on the next line also throws if the design_bottom_sheet view is missing.
        val dialog: BottomSheetDialog = di as BottomSheetDialog
        val bottomSheet: View = dialog.requireViewById(R.id.design_bottom_sheet)
        MeasurementFormatter.configureDialog(dialog)
        val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.isHideable = false
        bottomSheetBehavior.peekHeight = MeasurementFormatter.getPeekHeight()
    }
}
