@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendResultContinuation(
    val controller: PenController,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var label: Int = 0

    // Value kept across the suspension point by the controller
    var spilledValue: Any? = null
    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sign bit marks the continuation as resumed
        this.label = this.label or Int.MIN_VALUE
        return controller.awaitResult(this)
    }
}
