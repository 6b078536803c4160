/*
 * Adapts a PenState collector to accept any T by casting each value to PenStateSnapshot and
 * forwarding its penState().
 */
package app.ui

import com.fendaria.appco.dextherapeutics.dexpens.models.PenState
import kotlinx.coroutines.flow.FlowCollector

internal class PenStateFlowCollector<T>(private val collector: FlowCollector<PenState>) : FlowCollector<T> {
    /**
     * A value that is not a PenStateSnapshot makes emit throw ClassCastException.
     */
    override suspend fun emit(value: T) = collector.emit((value as PenStateSnapshot).penState())
}
