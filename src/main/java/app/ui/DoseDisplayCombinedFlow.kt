/*
 * Combines the given flows and passes each array of their latest values to a DoseStateUpdater
 * bound to the view model, emitting Unit to the collector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.dosedisplay.DoseDisplayViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

@MarkerAnnotation
class DoseDisplayCombinedFlow(val flows: Array<Flow<*>>, val viewModel: DoseDisplayViewModel) : Flow<Unit> {
    /**
     * The array factory allocates one null slot per flow, in the order the flows appear in the
     * array.
     */
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // combineInternal is internal to kotlinx.coroutines, hence the file-level suppression
        collector.combineInternal(flows, { arrayOfNulls<Any?>(flows.size) }, DoseStateUpdater(null, viewModel))
    }
}
