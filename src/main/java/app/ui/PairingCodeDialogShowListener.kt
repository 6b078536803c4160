/*
 * When the bottom-sheet dialog appears, this opens its sheet fully and stops the user from closing
 * the dialog by swiping or by cancelling it.
 */
package app.ui

import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.DialogFragment
import com.fendaria.phoenix.ui.screens.onboarding.OnboardingEditPairingCodeDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class PairingCodeDialogShowListener(private val fragment: OnboardingEditPairingCodeDialogFragment): DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
        val b: DialogFragment = fragment

        // The cast throws if the dialog is not a BottomSheetDialog, and requireViewById throws if
        // the sheet view cannot be found.
        val bottomSheet: View = (di as BottomSheetDialog).requireViewById(R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isHideable = false
        b.isCancelable = false
    }
}
