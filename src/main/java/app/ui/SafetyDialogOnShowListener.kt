/*
 * When the safety dialog appears, this finds its bottom sheet view, applies the
 * MeasurementFormatter dialog setup and then pins the sheet open at a fixed peek height.
 */
package app.ui

import android.content.DialogInterface
import android.view.View
import com.fendaria.phoenix.ui.screens.settings.phonesettings.G7AndroidSafetyDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class SafetyDialogOnShowListener(@JvmField val fragment: G7AndroidSafetyDialogFragment) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
        // The cast throws ClassCastException if this listener is attached to any dialog that is
        // not a BottomSheetDialog.
        val dialog = di as BottomSheetDialog
        val bottomSheet = dialog.requireViewById<View>(ResourceIds.bottomSheet)
        MeasurementFormatter.Companion.configure(dialog)
        BottomSheetBehavior.from(bottomSheet).apply {
            // 3 is BottomSheetBehavior.STATE_EXPANDED, and because isHideable is false the user
            // cannot swipe the sheet away.
            state = 3
            isHideable = false
            peekHeight = MeasurementFormatter.Companion.peekHeight()
        }
    }
}
