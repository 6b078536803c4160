package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.phoenix.ui.screens.connections.share.FollowersAndState
import com.fendaria.phoenix.ui.screens.connections.share.ShareTrackerChecker

internal class ShareStateUpdater2(private val checker : ShareTrackerChecker, private val data : MediatorLiveData<Any?>) : (FollowersAndState) -> Unit {
    override fun invoke(state: FollowersAndState) {
        ShareTrackerChecker.`_shareState$lambda$4$update`(checker, data)
    }
}
