/*
 * Wraps a Boolean flow so that collecting it collects the source through a
 * StringToBooleanCollector2 wrapped around the downstream collector.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedBooleanFlow2 : Flow<Boolean> {
    @JvmField val source: Flow<Boolean>

    constructor(source: Flow<Boolean>) : super() {
        this.source = source
    }

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        return this.source.collect(StringToBooleanCollector2(collector))
    }
}
