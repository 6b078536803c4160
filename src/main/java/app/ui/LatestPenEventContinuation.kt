/*
 * Holds the resumption state for init.getLatestPenEvent on top of ContinuationImpl, which the
 * Kotlin library marks internal, hence the suppression; each resume stores the outcome, flags
 * label and re-enters getLatestPenEvent with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.phoenix.system.notification.NotificationInit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LatestPenEventContinuation(val init: NotificationInit, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    public var result: Any? = null

    public var label: Int = 0

    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.`result` = `$result`
        // OR with Int.MIN_VALUE sets only bit 31, so a label of 2 becomes -2147483646 while the
        // low bits still hold the step.
        this.label = this.label or Int.MIN_VALUE
        return init.getLatestPenEvent(this)
    }
}
