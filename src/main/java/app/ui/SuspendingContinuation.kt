/*
 * Keeps the suspended state of UiHelpersKt2.renamePen across suspension in label, value and other.
 * On resumption it stores the outcome in result and calls renamePen again with null arguments and
 * this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("UNCHECKED_CAST")
internal class SuspendingContinuation(completion: Continuation<in SuspendingContinuation>?) :
    ContinuationImpl(completion as Continuation<Any?>?) {
    var label: Int = 0
    var value: Any? = null
    var other: Any? = null
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sign bit marks the continuation as resumed for the state machine
        label = label or Integer.MIN_VALUE
        return UiHelpersKt2.renamePen(null, null, null, this)
    }
}
