/*
 * Once the dialog is shown, finds its Material bottom sheet view and locks the sheet fully open:
 * expanded, with collapsing skipped and hiding disabled. It also makes the owning dialog
 * non-cancelable.
 */
package app.ui

import android.content.DialogInterface
import android.view.View
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.batteryoptimization.OnboardBatteryOptimizationPermissionsDialog
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BatterySheetShowListener(
    val dialog: OnboardBatteryOptimizationPermissionsDialog,
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // The cast throws if the listener is attached to anything other than a BottomSheetDialog.
        val bottomSheetThis = di as BottomSheetDialog
        val bottomSheetRef = bottomSheetThis.requireViewById<View>(R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheetRef)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
        behavior.isHideable = false
        this.dialog.isCancelable = false
        // Peek height takes the sheet's current measured height.
        behavior.peekHeight = bottomSheetRef.height
    }
}
