/*
 * Expands the recommended alert settings bottom sheet as soon as its dialog is shown. It then
 * makes the fragment cancelable.
 */
package app.ui

import android.content.DialogInterface
import android.view.View
import com.fendaria.phoenix.ui.screens.settings.alerts.recommended.RecommendedAlertSettingsFragment
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

public class BottomSheetShowListener17(
  private val fragment: RecommendedAlertSettingsFragment,
) : DialogInterface.OnShowListener {
  public override fun onShow(dialogInterface: DialogInterface) {
    // Throws if the dialog is not a BottomSheetDialog or lacks the design bottom sheet view.
    val bottomSheet = (dialogInterface as BottomSheetDialog).requireViewById<View>(R.id.design_bottom_sheet)

    BottomSheetBehavior.from(bottomSheet).apply {
      state = BottomSheetBehavior.STATE_EXPANDED
      // With skipCollapsed set, dismissing from expanded goes straight to hidden and skips the
      // collapsed height.
      skipCollapsed = true
      isHideable = true
    }
    // The fragment becomes cancelable only once the sheet is shown and expanded.
    fragment.isCancelable = true
  }
}
