/*
 * Merges an array of nullable InsulinEventState flows into one non-null state flow. Collection is
 * delegated to the coroutines library's internal combine, with each combined value produced by a
 * transform bound to the machine.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.phoenix.util.BtoStateMachine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

internal class CombinedStateFlow(private val flows: Array<Flow<InsulinEventState?>>, private val machine: BtoStateMachine) :
    Flow<InsulinEventState> {
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override suspend fun collect(collector: FlowCollector<InsulinEventState>) {
        return collector.combineInternal(this.flows, FlowArraySupplier2(this.flows), BtoStateTransform(null, this.machine))
    }
}
