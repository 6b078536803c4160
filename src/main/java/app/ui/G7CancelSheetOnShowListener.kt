/*
 * When the bottom sheet dialog appears, opens its sheet fully and pins it there, with no collapsed
 * step, no hiding and no dragging, and the fragment stops being cancelable.
 */
package app.ui

import android.content.DialogInterface
import android.view.View
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensCancelSetupBeforePairingDialogFragment
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class G7CancelSheetOnShowListener(
    private val fragment: G7PensCancelSetupBeforePairingDialogFragment
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        // Throws ClassCastException if the shown dialog is not a BottomSheetDialog.
        val sheetDialog = di as BottomSheetDialog
        // Throws if the Material sheet container view is missing.
        val bottomSheet: View = sheetDialog.requireViewById(R.id.design_bottom_sheet)
        val behavior = bottomSheet.let { BottomSheetBehavior.from(it) }
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.setSkipCollapsed(true)
        behavior.isHideable = false
        behavior.setDraggable(false)
        fragment.isCancelable = false
    }
}
