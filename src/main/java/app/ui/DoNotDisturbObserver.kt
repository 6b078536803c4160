/*
 * Watches a nullable grant flag and dismisses the do-not-disturb dialog only when it becomes true;
 * false and null leave it showing.
 */
package app.ui

import androidx.lifecycle.Observer
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.dnd.MustAllowDoNotDisturbDialog

class DoNotDisturbObserver(private val dialog: MustAllowDoNotDisturbDialog) : Observer<Boolean?> {
    override fun onChanged(isGranted: Boolean?) {
        if (isGranted == true) {
            dialog.dismiss()
        }
    }
}
