/*
 * Exposes a Boolean flow built on a TrendGraphBase flow: each collection subscribes to the source
 * through a DatabaseAlertFilter that wraps the caller's collector.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class BooleanFlowAdapter3(stateFlow: Flow<TrendGraphBase>) : Flow<Boolean> {
    @JvmField public val stateFlow: Flow<TrendGraphBase>

    init {
        this.stateFlow = stateFlow
    }

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        stateFlow.collect(DatabaseAlertFilter<TrendGraphBase>(collector))
    }
}
