@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CloudRequestContinuation<T>(val service: CloudServiceImpl, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {

    var result: Any? = null

    var label = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this@CloudRequestContinuation.result = result
        // Sign bit marks a resumed call so cloudRequest continues from its saved state
        label = label or Integer.MIN_VALUE
        return service.cloudRequest(null, this)
    }
}
