@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// ContinuationImpl is internal to the standard library, hence the suppression above.
internal class ForegroundCheckContinuation(
    private val deviceStatusProvider: bulkdata.DeviceStatusProvider,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return deviceStatusProvider.isInForeground(this)
    }
}
