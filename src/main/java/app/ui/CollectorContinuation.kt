/*
 * Continuation for OnboardingStateStore2.isCompleted that keeps its resume point in label and the
 * delivered result between suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CollectorContinuation(
    @JvmField val store: OnboardingStateStore2,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {

    @JvmField
    var label: Int = 0

    @JvmField
    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit is set on each resume while the low bits keep the resume point, then
        // isCompleted is re-entered with this continuation.
        label = label or Int.MIN_VALUE
        return store.isCompleted(this)
    }
}
