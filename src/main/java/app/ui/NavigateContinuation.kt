/*
 * Holds the suspended state of collectOnce on TargetRangeEnabledCollector. When resumed, it stores
 * the result, sets the sign bit of its label, and calls collectOnce again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class NavigateContinuation(
    val `$context`: TargetRangeEnabledCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null

    var `$contextLabel`: Int = 0

    var `$emit`: Any? = null;

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
         result = `$result`
         `$contextLabel` = `$contextLabel` or Int.MIN_VALUE
        return `$context`.`collectOnce`(false, this)
    }
}
