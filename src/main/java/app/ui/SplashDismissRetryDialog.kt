/*
 * Dismisses the splash activity's retry dialog, but only while that dialog has an owner activity
 * that is not finishing.
 */
package app.ui

import com.fendaria.phoenix.ui.SplashActivity

suspend fun SplashActivity.splashDismissRetryDialog() {
    val dialog = retryingDialog
    if (dialog != null) {
        val ownerActivity = dialog.ownerActivity
        if (ownerActivity != null && !ownerActivity.isFinishing) {
            val retryingDialog = retryingDialog
            retryingDialog?.dismiss()
        }
    }
}
