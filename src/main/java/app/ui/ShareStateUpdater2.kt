/*
 * On each FollowersAndState value, reruns the share state update for the checker and the mediator
 * LiveData, ignoring the value itself.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.phoenix.ui.screens.connections.share.FollowersAndState
import com.fendaria.phoenix.ui.screens.connections.share.ShareTrackerChecker

internal class ShareStateUpdater2(private val checker : ShareTrackerChecker, private val data : MediatorLiveData<*>) : (FollowersAndState) -> Unit {
    override fun invoke(state: FollowersAndState) {
        ShareTrackerChecker.shareStateUpdate(checker, data)
    }
}
