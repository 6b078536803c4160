/*
 * When shown, forces the notifications-denied bottom sheet fully open and keeps it there. The
 * sheet skips the collapsed state and cannot be hidden, and the dialog is made non-cancelable.
 */
package app.ui

import android.content.DialogInterface
import android.view.View
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.notification.NotificationsDeniedDialog
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class NotificationsDeniedSheetListener(
  private val dialog: NotificationsDeniedDialog,
) : DialogInterface.OnShowListener {
  override fun onShow(dialog: DialogInterface) {
    // The cast throws if the shown dialog is not a BottomSheetDialog, and requireViewById throws
    // if the design_bottom_sheet view is missing.
    with(BottomSheetBehavior.from((dialog as BottomSheetDialog).requireViewById<View>(R.id.design_bottom_sheet))) {
      state = BottomSheetBehavior.STATE_EXPANDED
      skipCollapsed = true
      isHideable = false
    }

    // The qualified this targets the stored dialog, not the onShow parameter that shadows its
    // name.
    this@NotificationsDeniedSheetListener.dialog.isCancelable = false
  }
}
