/*
 * Holds the state of a suspended ImageRepository.car call between resumptions. When the coroutine
 * resumes, invokeSuspend stores the result and calls car again with this object, so the function
 * continues from its saved state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.Result

class SuspendContinuation14(val self: ImageRepository, `$completion`: Continuation<Any?>?) : ContinuationImpl(`$completion`) {
    /**
     * These slots, through L$6 and I$0, keep values that must survive a suspension.
     */
    var `L$0`: Any? = null

    var `L$1`: Any? = null

    var `L$2`: Any? = null

    var `L$3`: Any? = null

    var `L$4`: Any? = null

    var `L$5`: Any? = null

    var `L$6`: Any? = null

    var `I$0`: Int = 0

    var label: Int = 0

    var result: Any? = null

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        // Setting the sign bit marks this call as a resumption and not a fresh start.
        this.label = this.label or Integer.MIN_VALUE
        return ImageRepository.car(self, null, null, null, null, null, this)
    }
}
