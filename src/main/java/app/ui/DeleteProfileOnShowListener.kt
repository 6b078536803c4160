/*
 * When the dialog shows, calls observeNavigation on its view model with the hosting activity and a
 * DeleteProfileNavAction wrapping that dialog.
 */
package app.ui

import android.content.DialogInterface
import com.fendaria.phoenix.ui.screens.settings.alerts.profile.DeleteSecondaryProfileDialog

class DeleteProfileOnShowListener(
    val dialog: DeleteSecondaryProfileDialog
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        val vm = dialog.viewModel
        val activity = dialog.requireActivity()

        vm.observeNavigation(activity, DeleteProfileNavAction(dialog))
    }
}
