/*
 * Sets up an AlertDialog so that touches outside it do not dismiss it and the splash activity is
 * its owner.
 */
package app.ui

import androidx.appcompat.app.AlertDialog

import com.fendaria.phoenix.ui.SplashActivity

class SplashDialogConfigurer(private val activity: SplashActivity) : (AlertDialog) -> Unit {
    override fun invoke(alertDialog: AlertDialog) {
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setOwnerActivity(activity)
    }
}
