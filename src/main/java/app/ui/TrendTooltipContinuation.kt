/*
 * Holds the suspended state of TrendGraphFragment.displayTooltip: the two saved slots and the
 * label carry its progress across a suspension, and on resumption invokeSuspend records the result
 * and calls displayTooltip again with this same continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class TrendTooltipContinuation(
    @JvmField val fragment: TrendGraphFragment,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    @JvmField var savedA: Any? = null
    @JvmField var savedB: Any? = null
    @JvmField var label = 0
    @JvmField var lastResult: Any? = null

    // Re-enters displayTooltip; the sign bit of label marks the call as a resumption.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        lastResult = result
        label = label or Int.MIN_VALUE
        return fragment.displayTooltip(null, this)
    }
}
