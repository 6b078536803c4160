/*
 * Turns a click into a cancel-setup request: it reads the fragment's view model and navigation
 * controller, then calls cancelSetup inside the view model's launchCoroutine block.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensCancelSetupBeforePairingDialogFragment

class CancelSetupClickListener(private val fragment: G7PensCancelSetupBeforePairingDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val viewModel = G7PensCancelSetupBeforePairingDialogFragment.viewModel(fragment)
        // Looked up when the click happens, before the block runs, and then passed to cancelSetup.
        val navController = fragment.findNavController()
        viewModel.launchCoroutine {
            viewModel.cancelSetup(navController)
        }
    }
}
