/*
 * Pins a bottom sheet dialog open once it appears: on show, it finds the sheet view by resource
 * id, takes its BottomSheetBehavior and sets it expanded, non-collapsible, non-hideable and
 * non-draggable.
 */
package app.ui

import android.content.DialogInterface
import android.view.View
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeDetectionOptionOffHostFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener15(
    val fragment: G7PensOnboardingPrimeDetectionOptionOffHostFragment
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        // Throws ClassCastException if the listener is attached to any dialog other than a
        // BottomSheetDialog.
        val bottomSheetDialog = dialog as BottomSheetDialog
        val sheet = bottomSheetDialog.requireViewById<View>(ResourceIds35.resourceId325)
        val behavior = BottomSheetBehavior.from(sheet)

        // Keep the sheet fully expanded and fixed in place
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isSkipCollapsed = true
        behavior.isHideable = false
        behavior.isDraggable = false
        // Setting this on the host fragment also stops back presses and outside taps from
        // cancelling the dialog.
        fragment.isCancelable = false
    }
}
