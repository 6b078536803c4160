/*
 * Carries the suspended state of a GlucoseScreenViewModel's initializeAfterFeatureFlags call. Its
 * saved values and resume label live in the fields below. Each resumption passes the result back
 * into that same function, with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GlucoseInitContinuation(val model: GlucoseScreenViewModel, continuation: Continuation<GlucoseInitContinuation>) :
    ContinuationImpl(continuation as Continuation<Any?>)
{
	@JvmField var stateC: Any? = null
	@JvmField var stateA: Any? = null
	@JvmField var stateB: Any? = null
	@JvmField var stateLabel: Int = 0

	// Marks the continuation as resumed and re-enters the suspending function with it.
	public override fun invokeSuspend(result: Result<Any?>): Any?
	{
		this.stateC = result.value
		// Setting the sign bit lets the re-entered function tell a resume apart from a fresh call.
		this.stateLabel = this.stateLabel or Int.MIN_VALUE
		return (GlucoseScreenViewModel::initializeAfterFeatureFlags as (GlucoseScreenViewModel, Continuation<Any?>) -> Any?)(model, this)
	}
}
