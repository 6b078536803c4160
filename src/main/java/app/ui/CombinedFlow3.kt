// combineInternal is internal to kotlinx.coroutines.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal
import kotlin.jvm.functions.Function10

/**
 * Flow that, when collected, combines every flow in flows and maps the results through transform.
 */
class CombinedFlow3(
    @JvmField
    val flows: Array<Flow<Any?>>,
    @JvmField
    val transform: Function10<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // FlowArrayFactory supplies a null array sized to flows, and combineInternal does the
        // combining with CombineFlowSuspendLambda, which receives transform.
        collector.combineInternal(flows, FlowArrayFactory(flows), CombineFlowSuspendLambda(null, transform))
    }
}
