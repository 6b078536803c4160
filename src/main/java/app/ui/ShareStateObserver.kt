/*
 * A Boolean callback that ignores its argument and asks the share tracker checker to refresh the
 * given MediatorLiveData.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData

import com.fendaria.phoenix.ui.screens.connections.share.ShareTrackerChecker

class ShareStateObserver(private val shareTrackerChecker: ShareTrackerChecker, private val liveData: MediatorLiveData<*>) : (Boolean) -> Unit {

    override fun invoke(args: Boolean) {
        shareTrackerChecker.shareStateUpdate(liveData)
    }
}
