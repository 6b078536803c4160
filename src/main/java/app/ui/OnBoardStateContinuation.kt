/*
 * Resumes the suspending getOnBoardState call: it stores the delivered result, flags the label and
 * re-enters that function with itself as continuation; the suppression permits extending
 * ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

class OnBoardStateContinuation(
    val stateChecker: OnBoardStateCheckerImpl,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the sign bit marks this continuation as resumed while keeping the label's
        // remaining bits.
        this.label = label or Int.MIN_VALUE
        val checker = stateChecker::getOnBoardState.startCoroutineUninterceptedOrReturn(this)
        return checker
    }
}
