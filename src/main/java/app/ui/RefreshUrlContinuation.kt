/*
 * Continuation object for resuming GCSHelper.refreshUrlAndFeatures: it holds the label, the last
 * result and the saved values that refresh needs between suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import com.fendaria.phoenix.GCSHelper

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RefreshUrlContinuation : ContinuationImpl {
    val helper: GCSHelper

    var savedInt: Int = 0
    var label: Int = 0
    var result: Any? = null
    var savedObject: Any? = null
    var savedFlag: Boolean = false

    constructor(helper: GCSHelper, continuation: Continuation<Any?>?) : super(continuation) {
        this.helper = helper
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit is set so that refreshUrlAndFeatures, on entry, can tell it is resuming
        // with this continuation rather than starting a new call.
        this.label = this.label or Int.MIN_VALUE
        // Re-enters the suspended refresh with this object as its own continuation
        return (GCSHelper::refreshUrlAndFeatures as Function3<GCSHelper, Boolean, Continuation<Any?>, Any?>)
            .invoke(this.helper, false, this)
    }
}
