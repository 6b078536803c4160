/*
 * Holds the state of a suspended call to WarmupStateChecker.getWarmupInProgress; resuming stores
 * the result and calls that function again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.phoenix.ui.uiutils.WarmupStateChecker

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class WarmupStateContinuation(private val checker: WarmupStateChecker, completion: Continuation<Any?>?): ContinuationImpl(completion) {
    var value0: Any? = null
    var label: Int = 0
    var result: Result<Any?>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR-ing in Int.MIN_VALUE sets only the sign bit, leaving the lower bits of label
        // unchanged.
        this.label = this.label or Int.MIN_VALUE
        return checker.getWarmupInProgress(this)
    }
}
