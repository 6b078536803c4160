/*
 * Keeps the suspended state of ResourceFetcher2.fetchResource between resumptions. On each resume
 * it stores the incoming result and re-enters fetchResource with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendContinuation13(@JvmField val resourceFetcher2: ResourceFetcher2, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    @JvmField
    var label: Int = 0
    @JvmField
    var result: Any? = null

    public override fun invokeSuspend(obj: Result<Any?>): Any? {
        this.result = obj.value
        // Mark the continuation as resumed before re-entering the suspend function
        this.label = this.label or Integer.MIN_VALUE
        return resourceFetcher2.fetchResource(null, null, this)
    }
}
