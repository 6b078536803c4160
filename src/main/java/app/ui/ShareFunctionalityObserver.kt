/*
 * Forwards each Boolean callback to a static ConnectionsScreenViewModel update, passing along the
 * stored MediatorLiveData and view model.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel

class ShareFunctionalityObserver(
    val liveData: MediatorLiveData<*>,
    val viewModel: ConnectionsScreenViewModel
) : (Boolean) -> Unit {
    /**
     * The gated argument is never read, so every call runs the same update.
     */
    override fun invoke(gated: Boolean) {
        ConnectionsScreenViewModel.`isShareFunctionalityGatedByAppIntro$lambda$4$update`(
            liveData, viewModel
        )
    }
}
