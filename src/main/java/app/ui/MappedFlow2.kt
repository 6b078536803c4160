package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Thin wrapper flow which collects the wrapped flow through an [AuthenticatedFilterCollector2].
 */
class MappedFlow2(
    @JvmField val flow: Flow<Any>
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        flow.collect(AuthenticatedFilterCollector2(collector))
    }
}
