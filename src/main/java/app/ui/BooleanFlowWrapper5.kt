package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 Exposes the given [Flow] as a [Flow] of [Boolean]: collecting it collects [source] through a
 [BooleanParsingCollector4] that wraps the given collector.
 */
@MarkerAnnotation
class BooleanFlowWrapper5(val source: Flow<*>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) =

            source.collect(BooleanParsingCollector(collector))

}
