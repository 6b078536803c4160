/*
 * Pins the consent-revoked bottom sheet open when it appears. It expands the sheet, skips the
 * collapsed state, and turns off hiding and dragging. It also makes the fragment non-cancelable,
 * so back presses and outside taps do not close it.
 */
package app.ui

import android.content.DialogInterface
import android.view.View
import com.fendaria.phoenix.ui.screens.connections.CamsConsentRevokedDialogFragment
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class ConsentRevokedShowListener(
    val fragment: CamsConsentRevokedDialogFragment
) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
        // The cast and the view lookup assume a BottomSheetDialog with the standard Material sheet
        // container.
        val sheet = (di as BottomSheetDialog).requireViewById<View>(R.id.design_bottom_sheet)
        BottomSheetBehavior.from(sheet).apply {
            state = 3 // BottomSheetBehavior.STATE_EXPANDED
            setSkipCollapsed(true)
            isHideable = false
            isDraggable = false
        }
        fragment.isCancelable = false
    }
}
