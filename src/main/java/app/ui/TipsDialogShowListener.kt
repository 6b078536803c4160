/*
 * Configures the automatic logging tips bottom sheet when it appears: it finds the sheet's
 * container view, applies the shared dialog preparation, then pins the sheet expanded and not
 * hideable, with a peek height from the helper.
 */
package app.ui

import android.content.DialogInterface
import android.widget.FrameLayout
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensAutomaticLoggingTipsDialogFragment
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class TipsDialogShowListener(
    private val fragment: G7PensAutomaticLoggingTipsDialogFragment
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // The cast throws ClassCastException if this listener is attached to a dialog that is not
        // a BottomSheetDialog.
        val bottomSheetDialog = di as BottomSheetDialog
        val view = bottomSheetDialog.requireViewById<FrameLayout>(R.id.design_bottom_sheet)
        BottomSheetDialogHelper.prepare(bottomSheetDialog)
        // Show the sheet fully expanded and keep it from being dragged away
        val from: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(view)
        from.state = BottomSheetBehavior.STATE_EXPANDED
        from.isHideable = false
        from.peekHeight = BottomSheetDialogHelper.peekHeight()
    }
}
