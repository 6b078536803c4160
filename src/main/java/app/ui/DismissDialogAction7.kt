/*
 * Adapts an AddNewProfileDialog into a Boolean callback that closes the dialog only when given
 * true.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.profile.AddNewProfileDialog

class DismissDialogAction7(private val dialog: AddNewProfileDialog) : (Boolean) -> Unit {

    @Override
    override fun invoke(shouldDismiss: Boolean) {
        if (shouldDismiss) {
            dialog.dismiss()
        }
    }
}
