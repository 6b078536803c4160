/*
 * Holds the resumable state for the suspend function SplashActivity.initializeGCS. label and
 * result record where it resumes and with what value. invokeSuspend re-enters that function,
 * passing this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui

import com.fendaria.phoenix.ui.SplashActivity

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SplashInitContinuation(
    val activity: SplashActivity,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null
    var savedA: Any? = null
    var savedB: Any? = null
    var savedC: Any? = null
    var savedD: Any? = null
    var savedFlag: Boolean = false
    var savedFlag2: Boolean = false
    var savedFlag3: Boolean = false

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the sign bit marks the label, so initializeGCS can tell it is being resumed
        // through this continuation.
        this.label = this.label or Int.MIN_VALUE
        return activity.initializeGCS(
            null,
            false,
            null,
            false,
            null,
            this,
        )
    }
}
