/*
 * When invoked, calls customerMessageScreen with the view model, the fragment's navigation
 * controller and strings, and a video-click launcher built from the fragment, using fixed pinned,
 * non-announcement and system-message balloon settings.
 */
package app.ui

import androidx.navigation.fragment.findNavController

import com.fendaria.appco.dexmessagingui.customermessaging.viewmodels.CustomerMessageViewModel
import com.fendaria.phoenix.ui.screens.messaging.CustomerMessageFragment

class CustomerMessageScreenContent2(
    private val fragment: CustomerMessageFragment,
    private val viewModel: CustomerMessageViewModel,
) : Function0<Unit> {
    override fun invoke() {
        // Resolved on every call, and throws if the fragment is not hosted in a navigation graph.
        val navigationController = fragment.findNavController()
        val strings = fragment.resourceProvider.value.cepStrings
        val onVideoClick = MessageIntentLauncher(fragment)
        customerMessageScreen(
            navigationController,
            viewModel = viewModel,
            isPinned = true,
            isAnnouncement = false,
            showBalloonOnSystemMessages = true,
            onVideoClicked = onVideoClick,
            strings = strings
        )
    }
}
