/*
 * Holds the state of a suspended getWarmupInit call on a WarmupStateChecker. On resume it records
 * the result, sets label's sign bit and re-enters getWarmupInit with itself so it continues from
 * the saved step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.phoenix.ui.uiutils.WarmupStateChecker
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class WarmupStateContinuation2(
    @JvmField val checker: WarmupStateChecker,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField var label: Int = 0
    @JvmField var local0: Any? = null
    @JvmField var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return this.checker.getWarmupInit(this)
    }
}
