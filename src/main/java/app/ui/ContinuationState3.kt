/*
 * Holds the state of a suspended cancelSetup call on the repository. On resume it stores the
 * result, flags the label and calls cancelSetup again with itself, so the call picks up at the
 * stored step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ContinuationState3(
    private val controller: RestorationStatusRepository,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var label: Int = 0
    var arg1: Any? = null
    var result: Any? = null
    var arg2: Any? = null
    var arg3: Any? = null
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit lets cancelSetup tell this resumed state apart from a new call.
        label = this.label or Int.MIN_VALUE
        return controller.cancelSetup(false, null, null, null, this)
    }
}
