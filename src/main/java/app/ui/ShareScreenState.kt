/*
 * Holds the share screen's state and derives from its UI state a share service status and a
 * readiness flag.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.cloudservices.shareservice.IShareService
import com.fendaria.phoenix.ui.screens.connections.share.FollowersAndState
import com.fendaria.phoenix.ui.screens.connections.share.data.ShareUiState

/**
 * With the defaults, a new state has uiState Initializing, so shareServiceStatus gives NotReady
 * while isReadyState is already true.
 */
data class ShareScreenState(
    val enabled: Boolean,
    val uiState: ShareUiState = ShareUiState.Initializing,
    val trackerOn: Boolean = false,
    val followers: FollowersAndState = FollowersAndState()
) {
    /**
     * Any uiState outside these four cases throws NoWhenBranchMatchedException instead of
     * returning a status.
     */
    fun shareServiceStatus(): IShareService.ShareServiceStatus = when (uiState) {
        ShareUiState.Ready -> IShareService.ShareServiceStatus.Ready
        EmptyShareUiState -> IShareService.ShareServiceStatus.DataConsentNotGranted
        ShareUiStateIdle -> IShareService.ShareServiceStatus.LoginRequired
        ShareUiState.Initializing -> {
            IShareService.ShareServiceStatus.NotReady
        }
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * ShareUiStateIdle, which maps to LoginRequired above, yields false, as does any unlisted
     * state.
     */
    val isReadyState: Boolean
        get() = when (uiState) {
            is ShareUiState.Ready -> true
            is EmptyShareUiState -> true
            is ShareUiState.Initializing -> true
            else -> false
        }
}
