/*
 * Locks a bottom sheet dialog open once it shows: it is expanded, cannot be hidden or dragged, and
 * the hosting fragment is made uncancelable.
 */
package app.ui

import android.content.DialogInterface
import android.view.View
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeDetectionOptionOnHostFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class PrimeDetectionSheetOnShowListener(
    val fragment: G7PensOnboardingPrimeDetectionOptionOnHostFragment
) : DialogInterface.OnShowListener {

    /**
     * The cast throws if the dialog is not a BottomSheetDialog, and requireViewById throws if the
     * sheet view is missing.
     */
    override fun onShow(dialogInterface: DialogInterface) {
        (dialogInterface as BottomSheetDialog).requireViewById<View>(ResourceIds35.designBottomSheet).let { sheet ->
            BottomSheetBehavior.from(sheet).apply {
                // 3 = expanded
                state = 3
                skipCollapsed = true
                isHideable = false
                isDraggable = false
            }
        }
        // The behavior flags only stop gestures on the sheet, while this stops back presses and
        // outside taps from dismissing the dialog.
        fragment.isCancelable = false
    }
}
