/*
 * Processes the next queued insulin tooltip under the manager's tooltip mutex, so concurrent
 * invocations take turns processing the queue.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.trendgraph.insulingraphtooltips.InsulinTooltipManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class TooltipQueueCoroutine(private val manager: InsulinTooltipManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.toolTipMutex.withLock {
            manager.processNextTooltipInQueue()
        }
    }
}
