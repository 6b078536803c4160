/*
 * Handles a click by logging navigation under ButtonName.Close and then launching
 * ShowCancelDialogCoroutine through the view model's bulkDataLogger.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.connections.share.onboarding.ShareOnboardingConsentFragment

class ShareConsentNavClickListener(private val fragment: ShareOnboardingConsentFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = fragment.viewModel

        // findNavController throws if the fragment has no NavController.
        val navController = fragment.findNavController()

        viewModel.logNavId(navController, ButtonName.Close)

        viewModel.bulkDataLogger.launchCoroutine(ShowCancelDialogCoroutine(viewModel))
    }
}
