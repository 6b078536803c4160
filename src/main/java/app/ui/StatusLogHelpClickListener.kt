/*
 * Handles the Help button on the status log screen: it logs the tap, then navigates to the logging
 * tips destination.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.logs.PenStatusLogsFragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/**
 * A click listener for the "Help" button
 */
class StatusLogHelpClickListener(val fragment: PenStatusLogsFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val viewModel = fragment.viewModel
        // Logged first, with the fragment's current NavController, before navigation changes the
        // destination.
        viewModel.logNavId(fragment.findNavController(), ButtonName.Help)
        viewModel.navigateTo(ResourceProvider.actionFromStatusLogToLoggingTips)
    }
}
