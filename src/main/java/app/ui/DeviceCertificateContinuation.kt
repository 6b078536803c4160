/*
 * Carries the suspend state of DeviceCertificateChecker.isDeviceCertificateUpdateRequired between
 * resumptions and calls that function again with itself whenever it is resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class DeviceCertificateContinuation(
    val certificateChecker: DeviceCertificateChecker,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    var suspendState: Int = 0

    var savedValue: Any? = null
    var suspendResult: Any? = null

    override fun invokeSuspend(result : Result<Any?>) : Any? =
        result.also {
            suspendResult = it
            // ORs in the sign bit and keeps the low bits, so state 1 becomes -2147483647.
            suspendState = suspendState or Integer.MIN_VALUE
        }.run {
            certificateChecker.isDeviceCertificateUpdateRequired(this@DeviceCertificateContinuation)
        }

}
