/*
 * Shows or dismisses a non-cancelable progress dialog, keeping the shown dialog in the activity's
 * retryingDialog field.
 */
package app.ui

import com.fendaria.dexcomone.ui.acm.AcmActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class RetryDialogToggle(@JvmField val activity: AcmActivity) : Function1<Boolean, Unit> {

    override fun invoke(show: Boolean) {
        if (show) {
            activity.retryingDialog = MaterialAlertDialogBuilder(activity, R.style.ThemeOverlay_MaterialComponents_Dialog)
                .setView(R.layout.layout_progress_dialog)
                .setCancelable(false)
                .showDialog()
        } else {
            // Does nothing when no dialog has been stored; the field still holds the dialog after
            // dismissal.
            activity.retryingDialog?.dismiss()
        }
    }
}
