/*
 * Holds the suspended state of NovoPenSession2.updateDeviceId between resumptions. label tracks
 * how far the call has progressed, the L fields keep saved values, and resuming re-enters that
 * function with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ContentTypeContinuation(private val owner: NovoPenSession2, continuation: Continuation<ContentTypeContinuation>?) : ContinuationImpl(continuation as Continuation<Any?>?) {
    var label: Int = 0
    var `L$0`: Any? = null
    var `L$1`: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.`L$1` = result
        // Sign bit marks the call as resumed
        this.label = label or Int.MIN_VALUE
        return NovoPenSession2.updateDeviceId(owner, null, this)
    }
}
