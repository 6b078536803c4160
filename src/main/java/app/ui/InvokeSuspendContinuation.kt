/*
 * Continuation for a suspended DayEventsUseCase.invoke call. The label field holds the resume
 * point and the spill fields keep values across suspensions. On resume, invokeSuspend calls invoke
 * again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class InvokeSuspendContinuation(
    private val dayEventsUseCase: DayEventsUseCase,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {
    var lastResult: Result<Any?> = Result.success(null)
    var label = 0
    var spill1: Any? = null
    var spill2: Any? = null
    var spill3: Any? = null
    var spill4: Any? = null
    var spill5: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        lastResult = result
        // Marks the continuation as resumed before re-entering the use case.
        label = label or Int.MIN_VALUE
        // Passing this object lets invoke continue from the stored label and result rather than
        // start a new call.
        return dayEventsUseCase.invoke(null, this)
    }
}
