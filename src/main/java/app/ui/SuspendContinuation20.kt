/*
 * Holds the resume state for a suspended call to NovoPenManager.awaitPen. When the call is
 * resumed, it stores the result and calls awaitPen again, passing itself so the call continues
 * where it stopped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation20(
    @JvmField val owner: NovoPenManager,
    continuation: Continuation<SuspendContinuation20>
) : ContinuationImpl(continuation as Continuation<Any?>) {
    /**
     * This field records the saved suspension point, and invokeSuspend sets its sign bit on
     * resume.
     */
    @JvmField var label: Int = 0
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        third = result
        // Flags the continuation as resumed so the suspended call continues from its saved label
        label = label or Int.MIN_VALUE
        return owner.awaitPen(null, null, this)
    }
}
