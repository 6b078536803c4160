/*
 * Carries the suspended state of an EventSettingsRepository's getFastingGlucoseTargetEnabled call.
 * Its saved values and resume label live in the fields below. Each resumption passes the result
 * back into that same function, with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import com.fendaria.appco.dexeventsui.settings.domain.EventSettingsRepository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FastingTargetContinuation(val repository: EventSettingsRepository, continuation: Continuation<FastingTargetContinuation>) :
    ContinuationImpl(continuation as Continuation<Any?>)
{
	@JvmField var stateA: Any? = null
	@JvmField var stateB: Any? = null
	@JvmField var stateLabel: Int = 0

	// Marks the continuation as resumed and re-enters the suspending function with it.
	public override fun invokeSuspend(result: Result<Any?>): Any?
	{
		this.stateB = result.value
		// Setting the sign bit lets the re-entered function tell a resume apart from a fresh call.
		this.stateLabel = this.stateLabel or Int.MIN_VALUE
		return (EventSettingsRepository::getFastingGlucoseTargetEnabled as (EventSettingsRepository, Continuation<Any?>) -> Any?)(repository, this)
	}
}
