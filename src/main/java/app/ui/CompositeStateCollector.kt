/*
 * Forwards each composite state envelope from the system service's publisher into the live data
 * hub, through a SystemStateCollector bound to that same hub.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.CompositeStateEnvelope
import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub
import kotlinx.coroutines.CoroutineScope

// Collects the system service's composite state into the live data hub
class CompositeStateCollector(
    val liveDataHub: G7CgmCoreLiveDataHub
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A fresh collector is built on every invocation.
        val systemStateCollector = SystemStateCollector<CompositeStateEnvelope>(liveDataHub)
        liveDataHub.systemService.compositeStatePublisher.collect(systemStateCollector)
    }
}
