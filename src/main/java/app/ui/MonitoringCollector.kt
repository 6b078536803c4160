package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.ShareTrackerChecker
import kotlinx.coroutines.CoroutineScope

// Collects the monitoring-active flow of the share repository for the checker
class MonitoringCollector(private val checker: ShareTrackerChecker) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        checker.shareRepository.isMonitoringActiveFlow().collect(ShareEnabledCollector(checker))
    }
}
