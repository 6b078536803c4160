/*
 * Runs once the cancel-setup bottom-sheet dialog appears: it fixes the sheet fully expanded and
 * immovable, makes the dialog non-cancelable, then attaches the Compose content, so that content
 * is set only after the sheet exists.
 */
package app.ui

import android.content.DialogInterface
import android.view.View
import androidx.compose.ui.platform.ComposeView
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensCancelSetupBeforePairingNovoPenDialog
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class DialogShowListener4(
    private val dialog: G7PensCancelSetupBeforePairingNovoPenDialog,
    private val composeView: ComposeView,
) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface) {
        // Expand the bottom sheet and lock it in place
        val sheet = (dialogInterface as BottomSheetDialog).requireViewById<View>(R.id.design_bottom_sheet)
        with(BottomSheetBehavior.from(sheet)) {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
            isHideable = false
            isDraggable = false
        }
        // Blocks back-press and outside-touch dismissal.
        dialog.setCancelable(false)
        // Set Compose content after dialog is shown
        composeView.setContent { CancelSetupDialogContent(dialog) }
    }
}
