/*
 * Closes the dialog when its view is clicked, passing the clicked view and the fragment's nav
 * controller to the fragment's view model.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.settings.help.howto.AlertsTextVersionDialogFragment

class AlertsTextDialogCloseListener(private val fragment: AlertsTextVersionDialogFragment) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        // The !! throws if a click ever reports a null view.
        fragment.viewModel.closeDialog(v!!, fragment.findNavController())
    }
}
