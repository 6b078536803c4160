/*
 * Recomputes the share-available value in the mediator when the one-of-enabled source changes,
 * pairing the new value with the follower state read at that moment.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel

class ShareAvailableUpdater2(
    @JvmField val viewModel: ConnectionsScreenViewModel,
    @JvmField val liveData: MediatorLiveData<Boolean>,
) : (Boolean?) -> Unit {
    override fun invoke(isDatasharingFollowerOneOfEnabled: Boolean?) {
        // A null or false follower value counts as disabled; the incoming value must be non-null
        // or !! throws.
        val isDatasharingFollowerEnabled = viewModel.followerState.value == true
        ConnectionsScreenViewModel.`shareAvailable$lambda$10$update$7`(
            liveData,
            isDatasharingFollowerEnabled,
            isDatasharingFollowerOneOfEnabled!!,
        )
    }
}
