/*
 * Configures a bottom sheet dialog when it is shown: it finds the sheet container, lets
 * BottomSheetHelper prepare the dialog, then fixes the sheet fully expanded with a helper-supplied
 * peek height.
 */
package app.ui

import android.content.DialogInterface
import android.view.View
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensCheckAttachmentLillyTempoDialogFragment
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener9 constructor(val fragment: G7PensCheckAttachmentLillyTempoDialogFragment) :
    DialogInterface.OnShowListener {
    override fun onShow(con: DialogInterface?) {
        // The cast throws if the dialog is not a BottomSheetDialog, and requireViewById throws if
        // the container is missing.
        val bottomSheet = (con as BottomSheetDialog).requireViewById<View>(R.id.design_bottom_sheet)
        BottomSheetHelper.prepareDialog(con)
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        // With hiding off, dragging down cannot dismiss the sheet.
        behavior.isHideable = false
        behavior.peekHeight = BottomSheetHelper.peekHeight()
    }
}
