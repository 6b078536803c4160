/*
 * Holds the suspended state of `changeEulaState` for one `WebLegalActivity`: `label` and `result`
 * record where it stopped and what it received. `invokeSuspend` stores the result, flags
 * resumption and re-enters `changeEulaState` with this object.
 */
package app.ui

import com.fendaria.phoenix.ui.legal.WebLegalActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EulaStateContinuation(
    val activity: WebLegalActivity,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var label: Int = 0
    var result: Result<Any?> = Result.success(null)

    var extra: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks this continuation as being resumed.
        this.label = this.label or Integer.MIN_VALUE
        return WebLegalActivity.`access$changeEulaState`(this.activity, this)
    }
}
