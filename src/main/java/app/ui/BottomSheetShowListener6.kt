/*
 * When a BottomSheetDialog is shown, this listener fully expands its sheet, makes it impossible to
 * hide and applies the shared peek height from BottomSheetHelper.
 */
package app.ui

import android.content.DialogInterface
import android.view.View
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensNotFlashingGreenLillyTempoDialogFragment
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener6(
    private val fragment: G7PensNotFlashingGreenLillyTempoDialogFragment,
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // The cast throws ClassCastException if the listener is attached to any other dialog type.
        val dialog = di as BottomSheetDialog
        val view = dialog.requireViewById<View>(R.id.design_bottom_sheet)
        BottomSheetHelper.prepareDialog(dialog)
        val behavior = BottomSheetBehavior.from(view)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With hiding disabled, dragging down cannot dismiss the sheet.
        behavior.isHideable = false
        behavior.peekHeight = BottomSheetHelper.getPeekHeight()
    }
}
