/*
 * Resumes the use case's glucose-reading routine after it suspends. invokeSuspend stores the
 * outcome, flags the label, then re-enters the routine with this object, so label, saved receiver
 * and saved local carry its progress between calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.fastingGlucose.domain.usecase.GetGlucoseReadingStateUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation that resumes the use case's getBloodGlucoseWhenSaved
class GlucoseReadingStateContinuation(val useCase: GetGlucoseReadingStateUseCase, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    public var result: Any? = null
    var label: Int = 0
    var savedReceiver: Any? = null
    var savedLocal: Any? = null
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result;
        // Setting the sign bit marks the call as a resumption, so the routine reuses this
        // continuation instead of making another.
        this.label = label or Integer.MIN_VALUE;
        return GetGlucoseReadingStateUseCase.`access$getBloodGlucoseWhenSaved`(useCase, null, this)
    }
}
