/*
 * Holds the suspended state of a PenSyncManager.median call: the resume label, five slots for
 * spilled locals, and the last result. On resume, invokeSuspend stores the result, flags the label
 * and calls median again with this object so it continues where it stopped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SyncContinuation(
    val parent: PenSyncManager,
    continuation: Continuation<in SyncContinuation>?,
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    var label: Int = 0
    var spill0: Any? = null
    var spill1: Any? = null
    var spill2: Any? = null
    var spill3: Any? = null
    var spill4: Any? = null
    var result: Result<Any?> = Result.success(null)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Marks the continuation as resumed by setting the sign bit of the label
        label = label + Int.MIN_VALUE - label.and(Int.MIN_VALUE)
        return parent.median(this)
    }
}
