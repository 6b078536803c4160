/*
 * Continuation that records each resumed result, flags the resumption, then re-enters
 * getInitialDoseTime with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class InitialDoseTimeContinuation(
    @JvmField val keyValueDao: KeyValueBtoStateChecker,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * The sign bit set on resume leaves the lower bits for the callee's state.
     */
    @JvmField var label = 0
    @JvmField var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Marks the call as a resumption of the suspended function
        label = label or Int.MIN_VALUE
        // Passing this lets the callee read result and label on re-entry.
        return keyValueDao.getInitialDoseTime(this)
    }
}
