/*
 * Maps each pair of glucose screen states to a boolean for the wrapped collector: true only when
 * the first is TransmitterPairing and the second is Warmup, false otherwise.
 */
package app.ui

import com.fendaria.phoenix.ui.uiutils.GlucoseScreenStates
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectorAdapter6<T> constructor(
    @JvmField val collector: FlowCollector<Boolean>,
) : FlowCollector<Pair<GlucoseScreenStates, GlucoseScreenStates>> {
    override suspend fun emit(value: Pair<GlucoseScreenStates, GlucoseScreenStates>) {
        this.collector.emit(value = ((value.first is GlucoseScreenStates.TransmitterPairing) && (value.second is GlucoseScreenStates.Warmup)))
    }
}
