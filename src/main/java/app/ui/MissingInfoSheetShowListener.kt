/*
 * Sets up a bottom sheet dialog each time it is shown. It applies the shared sheet settings, then
 * opens the sheet fully expanded with a configured peek height and stops it from being swiped
 * away.
 */
package app.ui

import android.content.DialogInterface
import android.view.View
import com.fendaria.phoenix.ui.screens.events.missinginfo.MissingInformationFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class MissingInfoSheetShowListener(
    private val fragment: MissingInformationFragment,
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        // The cast throws ClassCastException if this listener is attached to any other dialog
        // type.
        val dialog = di as BottomSheetDialog
        // requireViewById throws if the Material sheet container is absent from the dialog.
        val bottomSheet = dialog.requireViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // The shared settings are applied before the behaviour overrides below, so those overrides
        // win on any overlapping property.
        BottomSheetConfig.applyTo(dialog)
        BottomSheetBehavior.from(bottomSheet).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isHideable = false
            peekHeight = BottomSheetConfig.peekHeight()
        }
    }
}
