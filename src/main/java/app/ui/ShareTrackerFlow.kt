package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.ShareTrackerChecker
import com.fendaria.phoenix.ui.screens.connections.share.data.ShareUiState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShareTrackerFlow(@JvmField val source: Flow<ShareUiState>, @JvmField val checker: ShareTrackerChecker) : Flow<ShareUiState> {
    override suspend fun collect(collector: FlowCollector<ShareUiState>) {
        this.source.collect(ShareTrackerCollector2(collector, this.checker))
    }
}
