/*
 * A continuation frame for CountryCheckValidator.validate that records the resumed result and
 * calls validate again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("UNCHECKED_CAST")
class SuspendContinuation3(
    val validator: CountryCheckValidator,
    continuation: Continuation<in SuspendContinuation3>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label, keeping its lower bits, before validate is re-entered with
        // this frame.
        label = label or Int.MIN_VALUE
        return CountryCheckValidator.validate(validator, this)
    }
}
