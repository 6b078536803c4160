/*
 * Adapts a DeleteSecondaryProfileDialog into a function of an action id. Each call forwards to the
 * dialog's navigateTo with the controller found from that dialog.
 */
package app.ui

import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.settings.alerts.profile.DeleteSecondaryProfileDialog

internal class DeleteProfileNavAction(
    private val dialog: DeleteSecondaryProfileDialog,
) : (Int) -> Unit {
    override fun invoke(actionId: Int) {
        dialog.navigateTo(
            dialog.findNavController(),
            actionId,
        )
    }
}
