/*
 * Runs when the pairing-code bottom sheet dialog is shown. It finds the sheet view, opens it fully
 * and locks it, so that neither a swipe nor a back press or outside tap can close it.
 */
package app.ui

import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.DialogFragment
import com.fendaria.phoenix.ui.screens.glucose.screenstates.EditPairingCodeDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class BottomSheetShowListener10(val dialogFragment: EditPairingCodeDialogFragment): DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        val fragment: DialogFragment = dialogFragment
        // This cast throws ClassCastException if the listener is attached to any dialog other than
        // a BottomSheetDialog.
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val dialog: BottomSheetDialog = bottomSheetDialog
        // requireViewById throws if the dialog holds no view with this id.
        val bottomSheet = dialog.requireViewById<View>(ResourceIds35.bottomSheet)
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        // 3 is the expanded state
        bottomSheetBehavior.setState(3)
        bottomSheetBehavior.setHideable(false)
        // Hideable false only stops swiping the sheet away; this also blocks back-press and
        // outside-touch dismissal.
        fragment.setCancelable(false)
    }
}
