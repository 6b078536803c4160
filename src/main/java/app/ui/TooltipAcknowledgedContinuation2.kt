/*
 * Serves as the continuation for a suspended getTooltipIsAcknowledged call on a
 * TrendGraphKeyValueRepository. On resume, invokeSuspend stores the result, flags the label and
 * starts that call again with itself as the continuation. The suppressions allow reading internal
 * standard-library members and the unchecked continuation cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphKeyValueRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class TooltipAcknowledgedContinuation2(
    @JvmField val trendGraphKeyValueRepository: TrendGraphKeyValueRepository,
    continuation: Continuation<*>,
) : ContinuationImpl(continuation as Continuation<Any?>) {
    @JvmField
    var label = 0

    @JvmField
    var savedValue: Any? = null

    @JvmField
    var result: Any? = null

    /**
     * Returns COROUTINE_SUSPENDED if the restarted call suspends again, otherwise its result.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failure is stored as Result's internal wrapper and is not thrown here.
        this.result = result.value
        // The high bit of label marks a resumed call.
        label = label or Int.MIN_VALUE
        // Taken as a suspend extension so the repository becomes the receiver when it is started
        // below.
        val call: suspend TrendGraphKeyValueRepository.() -> Any? =
            TrendGraphKeyValueRepository::getTooltipIsAcknowledged
        // Re-enters getTooltipIsAcknowledged with this continuation.
        return call.startCoroutineUninterceptedOrReturn(trendGraphKeyValueRepository, this)
    }
}
