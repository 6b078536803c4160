/*
 * Handles a tap on the invalid pairing code screen's "cannot scan" control. It first logs the
 * tapped view against the fragment's nav controller, then asks the view model to navigate to the
 * cannot-scan-sensor action.
 */
package app.ui

import android.view.View

import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.pairing.PairingInvalidCodeFragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class InvalidCodeCannotScanClickListener(val fragment: PairingInvalidCodeFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        val navController = fragment.findNavController()
        // This runs before navigateTo, so the log call is made before any navigation is requested.
        viewModel.logNavId(view, navController)
        viewModel.navigateTo(ResourceProvider.actionFromPairingInvalidCodeToCannotScanSensor)
    }
}
