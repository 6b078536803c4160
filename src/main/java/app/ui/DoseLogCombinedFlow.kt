@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.dosedisplay.BtoLogDoseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

// Flow that combines the given flows and hands their latest values to the log-dose view model's transform.
class DoseLogCombinedFlow(
    val flows: Array<Flow<Any?>>,
    val model: BtoLogDoseViewModel
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        collector.combineInternal(
            flows,
            FlowArrayFactory2(flows),
            BtoLogDoseCollector(null, model)
        )
    }
}
