/*
 * Suspension state object for G7CgmCoreLiveDataHub.sendPhoneSnapshotToWatch. On resume it stores
 * the outcome and marks itself as resumed. It then re-enters that method with itself, so the
 * method can continue from its saved progress.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SendPhoneSnapshotContinuation(
    val hub: G7CgmCoreLiveDataHub,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Any? = null
    var label: Int = 0
    var flags: Int = 0
    var holder: Any? = null
    var flag: Boolean = false
    var flag2: Boolean = false

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value
        // Setting the sign bit in flags marks the next call as a resumption, not a fresh start.
        flags = flags or Int.MIN_VALUE
        return hub.sendPhoneSnapshotToWatch(this)
    }
}
