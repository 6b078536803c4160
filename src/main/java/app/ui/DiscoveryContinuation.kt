/*
 * Holds the resumption state for a suspending pen-session load: when resumed it stores the result
 * and re-enters loadPenSession with null arguments and this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class DiscoveryContinuation(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    var result: Result<Any?> = Result.success(null)
    var firstLong: Any? = null
    var secondLong: Any? = null
    override fun invokeSuspend(`object`: Result<Any?>): Any? {

        result = `object`
        // marks the continuation as resumed
        label = label or Int.MIN_VALUE
        return fastingGlucoseEventsHelper.loadPenSession(null, null, this)
    }

    /**
     * Resume point of the load; its sign bit is set on each resume.
     */
    var label = 0
}
