/*
 * Handles the delete button of the secondary-profile dialog. It logs the press, starts the profile
 * deletion and then navigates to alert settings.
 */
package app.ui

import android.content.DialogInterface

import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.settings.alerts.profile.DeleteSecondaryProfileDialog
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

import kotlinx.coroutines.launch

class DeleteProfileClickListener(@JvmField val dialog: DeleteSecondaryProfileDialog) :
    DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        dialog.viewModel.logNavId(dialog.findNavController(), ButtonName.Delete)
        dialog.viewModel.apply {
            // The deletion is launched and not awaited, so the navigation on the next line goes
            // ahead without waiting for it to finish.
            appScope.launch(block = DeleteSecondaryProfileCoroutine(this))
            navigateTo(ResourceProvider.actionFromDeleteProfileDialogToAlertSettings)
        }
    }
}
