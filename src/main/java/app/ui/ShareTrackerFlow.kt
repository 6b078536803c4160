/*
 * Turns a Flow of share service statuses into a Flow of ShareUiState. Each call to collect
 * subscribes to the source again and passes every status to ShareStatusCollector2, together with
 * the checker, which emits to the downstream collector.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.cloudservices.shareservice.IShareService
import com.fendaria.phoenix.ui.screens.connections.share.ShareTrackerChecker
import com.fendaria.phoenix.ui.screens.connections.share.data.ShareUiState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShareTrackerFlow(@JvmField val source: Flow<IShareService.ShareServiceStatus>, @JvmField val checker: ShareTrackerChecker) : Flow<ShareUiState> {
    override suspend fun collect(collector: FlowCollector<ShareUiState>) {
        this.source.collect(ShareStatusCollector2(collector, this.checker))
    }
}
