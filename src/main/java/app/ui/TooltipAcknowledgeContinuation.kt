/*
 * Resumes a suspended call to the repository's setTooltipAcknowledged. On each resume it stores
 * the result, marks the label and restarts the call with itself as the continuation. The
 * file-level suppression lets it use the internal ContinuationImpl and coroutine intrinsics.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphKeyValueRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class TooltipAcknowledgeContinuation(
    val repository: TrendGraphKeyValueRepository,
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {
    @JvmField
    var label: Int = 0

    @JvmField
    var spilledValue: Any? = null

    @JvmField
    var result: Any? = null

    override fun invokeSuspend(o: Result<Any?>): Any? {
        result = o
        // Flag the continuation as resumed before re-entering the suspend function
        label = label or Int.MIN_VALUE
        // This returns COROUTINE_SUSPENDED if the call suspends again; otherwise it returns the
        // call's result.
        return repository::setTooltipAcknowledged.startCoroutineUninterceptedOrReturn(this)
    }
}
