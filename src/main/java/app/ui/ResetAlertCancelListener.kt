/*
 * Responds to any dialog button click by having the fragment's view model log a Cancel action with
 * the fragment's navigation controller.
 */
package app.ui

import android.content.DialogInterface
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.settings.alerts.reset.ResetAlertSettingsDialogFragment

class ResetAlertCancelListener(private val fragment: ResetAlertSettingsDialogFragment) :
    DialogInterface.OnClickListener {
    /**
     * The dialog and button index are ignored.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) =
        fragment.viewModel.logNavId(fragment.findNavController(), ButtonAction.Cancel)
}
