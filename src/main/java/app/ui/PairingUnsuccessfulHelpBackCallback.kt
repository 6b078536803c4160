/*
 * Handles system back on the pairing-unsuccessful help screen: it logs the back press under that
 * screen name, then asks the fragment's view model to navigate back.
 */
package app.ui

import androidx.activity.OnBackPressedCallback
import com.fendaria.phoenix.ui.screens.glucose.screenstates.PairingUnsuccessfulHelpFragment

internal class PairingUnsuccessfulHelpBackCallback(private val fragment: PairingUnsuccessfulHelpFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.bulkDataLogger.navigateBackPressed(ScreenName.PairingUnsuccessfulHelp)
        fragment.viewModel.navigateBack()
    }
}
