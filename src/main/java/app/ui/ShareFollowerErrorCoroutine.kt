/*
 * Applies an error outcome to the follower details view model: posts the message for the error
 * dialog, swaps the selected sharing option, logs the error dialog, and sets visibility to
 * ENABLED.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavController

internal class ShareFollowerErrorCoroutine(
    private val model: ShareFollowerDetailsViewModel,
    private val message: String,
    private val sharingId: Int,
    private val controller: NavController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model._showErrorDialog.postValue(message)
        model.resourceProvider
        // share_visible becomes share_not_visible; any other id becomes share_visible.
        model._selectedDataSharingId.value =
            if (sharingId == R.id.share_visible) R.id.share_not_visible else R.id.share_visible
        model.logDialog(controller, ScreenName.ShareFollowerDetailsError)
        model._dataSharingViewSetting.value = ShareFollowerVisibility.ENABLED
    }
}
