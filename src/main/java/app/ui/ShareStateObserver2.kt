/*
 * Boolean callback that ignores its argument and forwards the held mediator to the checker's
 * share-state update.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.phoenix.ui.screens.connections.share.ShareTrackerChecker

class ShareStateObserver2(
    private val checker: ShareTrackerChecker,
    private val data: MediatorLiveData<*>,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        checker.shareStateUpdate(data)
    }
}
