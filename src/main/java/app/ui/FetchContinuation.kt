/*
 * Holds the saved state of a suspended LoadSource fetch call. On resume, invokeSuspend stores the
 * result and sets the top bit of label. It then calls fetch again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FetchContinuation(
    val source: LoadSource,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var label: Int = 0
    var input: Any? = null
    var local1: Any? = null
    var local2: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        input = result
        label = label or Int.MIN_VALUE
        return source.fetch(null, this)
    }
}
