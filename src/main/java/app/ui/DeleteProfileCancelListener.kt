/*
 * Handles a click on the delete-profile dialog by passing the fragment's navigation controller and
 * ButtonName.Cancel to the view model's logNavId. The dialog and button index are ignored.
 */
package app.ui

import android.content.DialogInterface
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.settings.alerts.profile.DeleteSecondaryProfileDialog
import app.ui.ButtonName

class DeleteProfileCancelListener(
    private val fragment: DeleteSecondaryProfileDialog
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.viewModel.logNavId(fragment.findNavController(), ButtonName.Cancel)
    }
}
