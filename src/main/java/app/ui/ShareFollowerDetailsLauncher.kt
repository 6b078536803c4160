/*
 * Feeds every state the view model emits into ShareFollowerListBlock's share pause state once the
 * launcher is invoked.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ShareFollowerDetailsLauncher(@JvmField val viewModel: ShareFollowerDetailsViewModel) : () -> Unit {
    override operator fun invoke() {
        // Each call starts another collector, and it runs until viewModelScope is cancelled.
        viewModel.viewModelScope.launch { viewModel.state.collectLatest { ShareFollowerListBlock.setSharePauseState(sharePauseState = it) } }
    }
}
