/*
 * When invoked, launches ApplyDataSharingAction for the stored subscriptionId in the view model's
 * coroutine scope.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsViewModel
import kotlinx.coroutines.launch

class ShareFollowerRefreshAction(
    val receiver: ShareFollowerDetailsViewModel,
    val subscriptionId: Int
) : () -> Unit {
    override fun invoke() {
        // The launched coroutine is cancelled if the view model is cleared.
        receiver.viewModelScope.launch(block = ApplyDataSharingAction(receiver, subscriptionId))
    }
}
