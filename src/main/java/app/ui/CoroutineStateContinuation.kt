/*
 * Keeps the suspended state of ShareFollowerTracker.inviteFollower: when resumed, it stores the
 * result and calls inviteFollower again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation holding the state of [ShareFollowerTracker.inviteFollower] while it is suspended.
 */
class CoroutineStateContinuation(val tracker: ShareFollowerTracker, continuation: Continuation<Any?>?) :
        ContinuationImpl(continuation) {

    /**
     * The spill fields keep locals across suspension points, and the label records which point to
     * resume from.
     */
    var result: Any? = null
    var spill0: Any? = null
    var spill1: Any? = null
    var spill2: Any? = null

    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks this continuation as resuming rather than newly created.
        this.label = this.label or Int.MIN_VALUE
        return ShareFollowerTracker.inviteFollower(tracker, null, null, null, this)
    }
}
