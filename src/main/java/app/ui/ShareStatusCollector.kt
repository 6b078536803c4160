/*
 * Suspends while collecting the share repository's status flow, which is wrapped with the checker,
 * into a collector that also holds the checker.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.ShareTrackerChecker

class ShareStatusCollector(
    private val checker: ShareTrackerChecker
) {
    suspend fun collectStatus() {
        val status = checker.shareRepository.getShareStatusFlow()
        val filtered = ShareTrackerFlow(status, checker)
        // Returns only when the flow completes or the coroutine is cancelled.
        filtered.collect(ShareStatusFlowCollector(checker))
    }
}
