@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation(
    val controller: PenStateCollector3,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var label: Int = 0
    var value1: Any? = null
    var value2: Any? = null

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        // The sign bit marks this call as a resumption of the suspended call.
        label = label or Int.MIN_VALUE
        value2 = value
        return controller.resume(null, this)
    }
}
