package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.ShareTrackerChecker
import com.fendaria.phoenix.ui.screens.connections.share.data.ShareUiState
import kotlinx.coroutines.flow.FlowCollector

// Hands each Share ui state to the checker, which rebuilds its screen state from it
class ShareStatusFlowCollector(private val checker: ShareTrackerChecker) : FlowCollector<ShareUiState> {
    override suspend fun emit(value: ShareUiState) {
        checker.shareUiState.postValue(value)
    }
}
