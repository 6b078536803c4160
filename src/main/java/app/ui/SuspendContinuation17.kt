/*
 * Keeps the suspended state of FollowerSyncCoordinator.computeRecallDelay. The label holds the
 * resume point, and the other fields hold values carried across suspension. invokeSuspend stores
 * the outcome, then calls computeRecallDelay again with this continuation so it can carry on from
 * label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendContinuation17(
    @JvmField val owner: FollowerSyncCoordinator,
    continuation: Continuation<in SuspendContinuation17>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    @JvmField
    var label: Int = 0

    @JvmField
    var timestamp: Long = 0

    @JvmField
    var pending: Any? = null

    @JvmField
    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Marks the continuation as resumed before re-entering the suspend function
        this.label = this.label or Int.MIN_VALUE
        return FollowerSyncCoordinator.computeRecallDelay(owner, this)
    }
}
