/*
 * Holds the saved state of a suspended checkForNewCertificate call on MainActivity. On resume it
 * stores the incoming value in result, sets the sign bit of label, and calls that method again
 * with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.phoenix.ui.MainActivity

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CertificateCheckContinuation(
        private val activity: MainActivity,
        completion: Continuation<Any?>?
): ContinuationImpl(completion) {
    var label = 0
    var savedValue: Any? = null
    var result: Any? = null

    override fun invokeSuspend(data: Any?): Any? {
        result = data
        label = label or Integer.MIN_VALUE
        return activity.checkForNewCertificate(this)
    }
}
