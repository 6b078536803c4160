/*
 * Holds the tracker, two saved slots and a resume label between suspensions, and hands each
 * resumption back to ShareFollowerTracker.resumeWork.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation frame for the suspending work of ShareFollowerTracker
internal class SuspendStateMachine14(val tracker: ShareFollowerTracker, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var savedA: Any? = null
    var savedB: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Here the resumed value goes into savedB, not a separate result field.
        savedB = result.value
        // The sign bit marks the frame as being resumed.
        label = label or Int.MIN_VALUE
        return ShareFollowerTracker.resumeWork(tracker, this)
    }
}
