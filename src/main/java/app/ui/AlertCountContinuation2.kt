/*
 * Holds the suspended state of a getAlertCount call on a DeviceStatusProvider. When resumed, it
 * re-enters that method and passes itself as the continuation, so the call continues from its
 * saved label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class AlertCountContinuation2(
    private val parent: bulkdata.DeviceStatusProvider,
    completion: Continuation<AlertCountContinuation2>?
) : ContinuationImpl(completion as Continuation<Any?>?) {
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(p1: Result<Any?>): Any? {
        // Keeps the resumed value on this frame, where getAlertCount reads it.
        this.result = p1.value
        // sign bit of the label marks a resumed call for getAlertCount
        this.label = this.label or Int.MIN_VALUE
        return parent.getAlertCount(null, this)
    }
}
