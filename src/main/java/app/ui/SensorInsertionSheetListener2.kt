/*
 * When the sensor insertion dialog is shown, this finds its bottom sheet view, turns off sheet
 * gestures through a helper, and configures the sheet's behaviour with a helper-supplied peek
 * height.
 */
package app.ui

import android.content.DialogInterface
import android.view.View
import com.fendaria.phoenix.ui.screens.settings.help.howto.SensorInsertionDialogFragmentThree
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class SensorInsertionSheetListener2(private val fragment: SensorInsertionDialogFragmentThree) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
        // The cast throws if this listener is attached to a dialog that is not a
        // BottomSheetDialog.
        val bottomSheetDialog = di as BottomSheetDialog
        // requireViewById throws if the design bottom sheet view is missing, so the behavior
        // lookup below always gets a view.
        val bottomSheet = bottomSheetDialog.requireViewById<View>(R.id.design_bottom_sheet)
        BottomSheetHelper.setBottomSheetGesturesDisabled(bottomSheetDialog)

        // Show the sheet fully expanded and keep it from being dismissed by dragging.
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isHideable = false
        behavior.peekHeight = BottomSheetHelper.getPeekHeight()
    }
}
