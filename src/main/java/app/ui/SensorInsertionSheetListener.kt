/*
 * When the dialog is shown, forces the sensor-insertion bottom sheet open at full height and stops
 * it from being swiped away.
 */
package app.ui

import android.content.DialogInterface
import android.view.View
import com.fendaria.phoenix.ui.screens.settings.help.howto.SensorInsertionDialogFragmentTwo
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class SensorInsertionSheetListener(val sensorInsertionDialogFragmentTwo: SensorInsertionDialogFragmentTwo) :
    DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        // The cast throws ClassCastException if this listener is attached to any dialog that is
        // not a BottomSheetDialog.
        val bottomSheetDialog = dialog as BottomSheetDialog
        val sheetContainer = bottomSheetDialog.requireViewById<View>(R.id.design_bottom_sheet)
        BottomSheetHeightHelper.expandToFullHeight(bottomSheetDialog)

        val behavior = BottomSheetBehavior.from(sheetContainer)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With isHideable false, dragging down cannot hide the sheet; the peek height comes from
        // the same helper that sized it.
        behavior.isHideable = false
        behavior.peekHeight = BottomSheetHeightHelper.getSheetHeight()
    }

}
