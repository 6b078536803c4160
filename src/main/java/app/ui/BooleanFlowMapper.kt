package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanFlowMapper constructor(private val source: Flow<String?>) : Flow<Boolean> {
    /**
     * Collects the given [Flow] with a provided [collector].
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(BooleanParsingCollector5(collector))
    }
}
