/*
 * Keeps the suspended state of LoadingSource.loadData so that it can resume where it stopped, with
 * label tracking the step and L$0 holding a saved value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Compiled continuation of LoadingSource.loadData
class LoaderContinuation(
    @JvmField val outer: app.ui.LoadingSource,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    @JvmField
    var label = 0
    @JvmField
    var `L$0`: Any? = null
    @JvmField
    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit tells loadData that this is a resumption, so it reuses this object
        // instead of creating a new one.
        label = label or Int.MIN_VALUE
        return outer.loadData(null, this)
    }
}
