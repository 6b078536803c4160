/*
 * Continuation object for a suspending call to the repository's setPrimeMaximumTimeGapInMinutes.
 * On resumption it keeps the delivered value, sets the top bit of label while keeping the lower
 * bits, and calls the method again with 0 and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class PrimeGapContinuation(
    @JvmField val repository: G7PenRepositoryImpl,
    continuation: Continuation<in PrimeGapContinuation>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {

    @JvmField var label: Int = 0
    @JvmField var savedValue: Any? = null
    @JvmField var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or 0x8000_0000.toInt()
        return repository.setPrimeMaximumTimeGapInMinutes(0, this)
    }
}
