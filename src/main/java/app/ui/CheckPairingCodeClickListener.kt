/*
 * Handles a click on the check-pairing-code screen by logging the clicked view with the fragment's
 * navigation controller, then navigating to the edit-pairing-code action through the fragment's
 * view model.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.glucose.screenstates.CheckPairingCodeFragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class CheckPairingCodeClickListener(
    val fragment: CheckPairingCodeFragment,
) : View.OnClickListener {
    override fun onClick(viewClicked: View) {
        val viewModel = CheckPairingCodeFragment.getViewModel(fragment)
        val navController = fragment.findNavController()

        // Both calls use the view model and controller fetched once per click, and logging always
        // runs before navigation.
        viewModel.logNavId(viewClicked, navController)
        viewModel.navigateTo(ResourceProvider.actionFromCheckPairingCodeToEditPairingCode)
    }
}
