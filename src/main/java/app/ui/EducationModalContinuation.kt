/*
 * Holds the suspended state of shouldShowEducationModalOnLaunch on the given model. On resume it
 * stores the incoming result, flags the state and calls that function again with itself so the
 * call can continue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.appco.dexeventsui.events.details.spike.presentation.SpikeDetailViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EducationModalContinuation(
    val model: SpikeDetailViewModel,
    continuation: Continuation<EducationModalContinuation?>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    /**
     * Resume point of the suspended call; its sign bit is set on each resume.
     */
    var state = 0
    var savedFirst: Any? = null
    var savedSecond: Any? = null
    var result: Any? = null

    override fun invokeSuspend(obj: Any?): Any? {
        this.result = obj
        // Mark the call as resumed before re-entering the suspend function.
        this.state = this.state or Int.MIN_VALUE
        return this.model.shouldShowEducationModalOnLaunch(null, this)
    }
}
