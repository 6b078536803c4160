package app.ui

import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub
import kotlinx.coroutines.flow.FlowCollector

// Each events-status update from the events data service reloads the hub's displayable events.
class EventStatusCollector(private val hub: G7CgmCoreLiveDataHub) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        hub.refreshDisplayableEvents()
    }
}
