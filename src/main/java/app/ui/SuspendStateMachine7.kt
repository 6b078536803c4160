/*
 * Holds the label and result for a suspended loadConnections call and re-enters that call when
 * resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendStateMachine7(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    @JvmField
    var label: Int = 0

    @JvmField
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the sign bit on label to mark the call as a resumption, not a fresh start.
        label = label or Int.MIN_VALUE
        return ConnectionLoader.loadConnections(null, null, this)
    }
}
