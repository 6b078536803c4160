/*
 * Configures a BottomSheetDialog when it is shown, so the sheet opens fully expanded and cannot be
 * collapsed, hidden, dragged or cancelled, then fills the ComposeView with
 * InsulinBrandNotListedContent bound to the dialog.
 */
package app.ui

import android.content.DialogInterface
import android.view.View
import androidx.compose.ui.platform.ComposeView
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensOnboardingInsulinBrandNotListedDialog
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener5(
    val dialog: G7PensOnboardingInsulinBrandNotListedDialog,
    val composeView: ComposeView,
) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
        // The cast throws unless the shown dialog is a BottomSheetDialog, and requireViewById
        // throws if it lacks the Material sheet container.
        val bottomSheetView = (di as BottomSheetDialog).requireViewById<View>(
            R.id.design_bottom_sheet
        )
        BottomSheetBehavior.from(bottomSheetView).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            // Makes a downward settle skip the collapsed peek height.
            skipCollapsed = true
            isHideable = false
            isDraggable = false
        }

        // Cancelling is also turned off, so back presses and outside taps cannot close the dialog.
        dialog.isCancelable = false
        composeView.setContent {
            InsulinBrandNotListedContent(dialog = dialog)
        }
    }
}
