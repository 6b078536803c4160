@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendContinuation7(
    val owner: NutritionPhotoAttacher,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    // Continuation state position.
    var state: Int = 0
    // Saved input A.
    var savedA: Any? = null
    // Saved input B.
    var savedB: Any? = null
    // Saved resume payload.
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit to mark the continuation as resumed.
        this.state = this.state or Int.MIN_VALUE
        return owner.resumeSuspend(null, null, this)
    }
}
