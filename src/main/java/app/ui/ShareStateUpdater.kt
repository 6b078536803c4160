/*
 * Ignores the emitted ShareUiState. On every change it asks ShareTrackerChecker to recompute the
 * share state into the held MediatorLiveData.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.phoenix.ui.screens.connections.share.ShareTrackerChecker
import com.fendaria.phoenix.ui.screens.connections.share.data.ShareUiState

class ShareStateUpdater(
    @JvmField val checker: ShareTrackerChecker,
    @JvmField val data: MediatorLiveData<*>
) : (ShareUiState) -> Unit {

    override fun invoke(state: ShareUiState) {
        ShareTrackerChecker.shareStateUpdate(checker, data)
    }
}
