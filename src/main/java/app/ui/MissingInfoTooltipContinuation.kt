/*
 * Holds the resume state for the suspend call that checks whether the missing-info tooltip was
 * already shown. On resume it calls that check again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class MissingInfoTooltipContinuation(@JvmField val selectedEventLiveData: KeyValueEventStateChecker, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {

    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keeps the resumed outcome so the re-entered function can read it.
        this.result = result
        // the sign bit tells the suspend function that this continuation is being resumed
        this.label = this.label or Integer.MIN_VALUE
        // Re-entering with this same continuation lets the check carry on from its saved label.
        return selectedEventLiveData.isFirstTimeMissingInfoTooltipDisplayCompleted(this)
    }
}
