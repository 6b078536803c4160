@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// -----------------------------------------------------------------------------
// Continuation for CachedDoseMapCollector.emit.
//
// Records the resume value and re-enters collector.emit(null, this) when the
// coroutine resumes.
// -----------------------------------------------------------------------------
@Suppress("UNCHECKED_CAST")
class EmitContinuation(
    val collector: CachedDoseMapCollector,
    completion: Continuation<*>
) : ContinuationImpl(completion as Continuation<Any?>) {

    /** Marks where execution should resume */
    var stateLabel: Int = 0

    /** Value saved across a suspension point */
    var savedValue: Any? = null

    /** The value the coroutine was resumed with */
    var pendingValue: Any? = null

    /** Resume execution of the suspend function */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Store the result that came back from the coroutine machinery
        pendingValue = result.value

        // Bit 31 ( Int.MIN_VALUE ) marks "resumed after a suspension".
        stateLabel = stateLabel or Int.MIN_VALUE

        // Re-enter the collector; its state is restored from this continuation
        return collector.emit(null, this)
    }
}
