package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.glucose.screenstates.PairingUnsuccessfulHelpFragment

/**
 * Close button click listener of [PairingUnsuccessfulHelpFragment].
 *
 * Logs the button press and navigates back via the fragment's view model.
 */
public class PairingHelpCloseClickListener(
    val hostFragment: PairingUnsuccessfulHelpFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        hostFragment.bulkDataLogger.buttonPress(ScreenName.PairingUnsuccessfulHelp, ButtonAction.Close)
        val viewModel = hostFragment.viewModel
        viewModel.navigateBack()
    }
}
