/*
 * Combines an array of flows by handing collection to the coroutines library's internal combine
 * routine, which the suppressions make reachable, with FlowArrayAllocator and a CollectTransform2
 * wrapping the nine-argument transform.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

internal class CombinedFlow2(
    private val flows: Array<Flow<*>>,
    private val transform: Function9<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        collector.combineInternal(flows, FlowArrayAllocator(flows), CollectTransform2(null, transform))
    }
}
