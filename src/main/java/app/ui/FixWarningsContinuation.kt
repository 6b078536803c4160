/*
 * Re-enters RecommendedSettingsChecker.fixWarnings after a suspension. invokeSuspend stores the
 * resume result, flags the label and calls fixWarnings again on the same checker, passing itself
 * as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui

import com.fendaria.dexcomone.utils.RecommendedSettingsChecker
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FixWarningsContinuation(@JvmField val checker: RecommendedSettingsChecker, c: Continuation<Any?>?) : ContinuationImpl(c) {
    @JvmField
    var label: Int = 0

    @JvmField
    var savedState: Any? = null

    var result: Result<Any?> = Result.success(null)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells fixWarnings that it is being resumed rather than started.
        label = label or Int.MIN_VALUE
        // Returns COROUTINE_SUSPENDED if fixWarnings suspends again, otherwise its final value.
        return RecommendedSettingsChecker::fixWarnings.startCoroutineUninterceptedOrReturn(checker, this)
    }
}
