/*
 * Callback that starts the share follower setup for one view model without waiting for it to
 * finish.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsViewModel
import kotlinx.coroutines.launch

class ShareFollowerDetailsLaunchAction2(
    private val `$viewModel`: ShareFollowerDetailsViewModel,
) : () -> Unit {
    override fun invoke() {
        // The work runs in viewModelScope, so clearing the view model cancels it.
        `$viewModel`.viewModelScope.launch(block = ShareFollowerSetupCoroutine(`$viewModel`))
    }
}
