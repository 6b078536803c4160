/*
 * Suspension state for LowGlucoseViewModel.getTargetRangeForTime: label, L$0 and L$1 hold its
 * progress and saved values, and invokeSuspend stores the resumed result and calls the function
 * again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadStateContinuation(
  continuation: Continuation<*>?,
) : ContinuationImpl(continuation as Continuation<Any?>?) {
  var label: Int = 0

  var `L$0`: Any? = null

  var `L$1`: Any? = null

  var result: Result<Any?> = Result.success(null)

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // The sign bit tells the suspend function that it is being resumed.
    this.label = this.label or Int.MIN_VALUE
    return LowGlucoseViewModel.getTargetRangeForTime(null, null, this)
  }
}
