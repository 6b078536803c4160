/*
 * Continuation for G7PenRepositoryImpl.getCurrentErrorCount. It stores the resume result, sets the
 * resumed marker on label and calls that function again with itself, so the function continues
 * from the recorded step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ErrorCountContinuation(
    @JvmField val owner: G7PenRepositoryImpl,
    continuation: Continuation<in ErrorCountContinuation>
) : ContinuationImpl(continuation as Continuation<Any?>) {

    /**
     * Records which suspension point the function reached; only its lower bits carry the step once
     * the sign bit is set.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    var result: Any? = null

    public final override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Marks the continuation as resumed before re-entering the suspend function.
        label = label or Int.MIN_VALUE
        return owner.getCurrentErrorCount(this)
    }
}
