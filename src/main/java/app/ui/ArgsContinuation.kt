/*
 * Holds the suspended state of KeyValueViewModelFactory.load: the step reached in label, the
 * latest resumed value in result and one saved value in savedData; on resumption it records the
 * value and calls load again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ArgsContinuation(
    val keyValueViewModelFactory: KeyValueViewModelFactory,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {
    var label = 0
    var result: Any? = null

    var savedData: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Sets the sign bit of label and leaves the lower bits unchanged, so load sees the step
        // reached plus this flag when it runs again.
        this.label = this.label or Int.MIN_VALUE
        this.result = result.value
        return KeyValueViewModelFactory.load(keyValueViewModelFactory, null, this)
    }
}
