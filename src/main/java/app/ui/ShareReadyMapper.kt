/*
 * Maps a share screen state to an icon resource by checking only whether its UI state is Ready.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.data.ShareUiState
import com.fendaria.phoenix.ui.screens.connections.share.status.StatusHomeViewModel

private class ShareReadyMapper(val model: StatusHomeViewModel) :
    Function1<ShareScreenState, Int> {
    override fun invoke(state: ShareScreenState): Int =
        run {
            val resourceProvider = model.resourceProvider
            val status = state.uiState
            // Only the Ready subtype picks the ready icon; every other UI state falls through to
            // the not-ready icon.
            if (status is ShareUiState.Ready) {
                IconResources2.ready
            } else {
                IconResources2.notReady
            }
        }
}
