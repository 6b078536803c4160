package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.FollowersAndState
import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub

// Refreshes the followers from the share repository, then starts monitoring
// when no followers are stored locally.
suspend fun loadFollowers(hub: G7CgmCoreLiveDataHub) {
    hub.shareRepository.fetchFollowersAndState()
    val responses: FollowersAndState = hub.shareRepository.getLocalFollowersAndState()
    if (responses.followers.isEmpty()) {
        hub.startMonitoring(LiveDataHubSupplier(), LiveDataHubInvoker())
    }
}
