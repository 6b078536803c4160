/*
 * When the location-off help dialog appears, locks its bottom sheet fully expanded, so it cannot
 * collapse, hide or be dragged, and makes the dialog non-cancelable. It then sets the sheet height
 * from MeasurementFormatter.ZERO.
 */
package app.ui

import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.DialogFragment
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.LocationOffHelpDialog
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class LocationOffDialogShowListener(private val dialog: LocationOffHelpDialog) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        val currentDialog: DialogFragment = dialog
        // The cast throws if the dialog is not a BottomSheetDialog, and requireViewById throws if
        // the sheet view is absent.
        val bottomSheetInternal = (di as BottomSheetDialog).requireViewById<View>(R.id.design_bottom_sheet)
        BottomSheetBehavior.from(bottomSheetInternal).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
            isHideable = false
            isDraggable = false
        }
        currentDialog.isCancelable = false
        val layoutParams = bottomSheetInternal.layoutParams
        val height = MeasurementFormatter.ZERO.value
        if (layoutParams != null) {
            layoutParams.height = height
        }
        // Assigning layoutParams back makes the view apply the changed height.
        bottomSheetInternal.layoutParams = layoutParams
    }
}
