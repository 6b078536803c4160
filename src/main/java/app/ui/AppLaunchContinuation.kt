// ContinuationImpl and Result.value are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

class AppLaunchContinuation(
    @JvmField val `this$0`: bulkdata.DeviceStatusProvider,
    continuation: Continuation<in AppLaunchContinuation>
) : ContinuationImpl(continuation as Continuation<Any?>) {
    @JvmField
    var label: Int = 0

    @JvmField
    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        // Resumes hasAppLaunched with this object as its continuation.
        return `this$0`::hasAppLaunched.startCoroutineUninterceptedOrReturn(this)
    }
}
