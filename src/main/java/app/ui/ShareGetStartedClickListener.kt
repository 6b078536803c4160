package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.phoenix.ui.screens.connections.share.onboarding.ShareOnboardingGetStartedDialogFragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/**
 * Moves on from the Share get-started dialog, skipping the consent screen when data sharing
 * is already permitted.
 */
internal class ShareGetStartedClickListener(
    private val fragment: ShareOnboardingGetStartedDialogFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        val viewModel = fragment.viewModel
        viewModel.logNavId(v, fragment.findNavController())
        val authStatus = viewModel.hub.authStatusLiveData.value as? AuthStatus.Authenticated
        val user = authStatus?.authenticatedState
        if (user?.isDataSharePermitted == true) {
            // Data sharing is already permitted, skip the consent screen
            viewModel.navigateTo(ResourceProvider.actionFromShareGetStartedToShareInternet)
        } else {
            // Otherwise, go confirm consent
            viewModel.navigateTo(ResourceProvider.actionFromShareOnboardingGetStartedToShareOnboardingConsent)
        }
    }
}
