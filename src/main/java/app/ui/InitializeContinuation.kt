/*
 * Holds the suspended state of GcsLoginActivity.initializeGCS; invokeSuspend stores the resumed
 * result in savedB and calls initializeGCS again with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class InitializeContinuation(
    private val outer: GcsLoginActivity,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    var label: Int = 0
    var savedA: Any? = null
    var savedB: Any? = null
    var savedC: Any? = null
    var savedFlag: Boolean = false

    override fun invokeSuspend(result: Any?): Any? {
        savedB = result
        // Sets the sign bit of label and keeps its low bits.
        label = label or Int.MIN_VALUE
        return outer.initializeGCS(null, this)
    }
}
