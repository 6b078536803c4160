/*
 * Keeps the suspended state of a call to the use case's invoke so that the call can be resumed
 * later. When it resumes, invokeSuspend stores the incoming result, marks the label, and calls
 * invoke again with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.appco.dexeventsui.core.domain.usecase.GetHealthConnectStateFlowUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class HealthConnectStateContinuation(@JvmField val useCase: GetHealthConnectStateFlowUseCase, continuation: Continuation<Any?>?) :
  ContinuationImpl(continuation) {
	/**
	 * The data and label fields carry values across the suspension between one entry into invoke
	 * and the next.
	 */
	@JvmField var data: Any? = null

	@JvmField var label: Int = 0
	public override fun invokeSuspend(result: Result<Any?>): Any? {
		// Result.value is internal, and reading it is allowed only because of the file-level
		// Suppress annotation.
		this.result = result.value
		// flags the label so the use case resumes instead of starting anew
		this.label = this.label or Integer.MIN_VALUE
		// This returns either invoke's finished value or the suspension marker, and
		// ContinuationImpl passes that value on to the waiting caller.
		return this.useCase::invoke.startCoroutineUninterceptedOrReturn(this)
	}

	@JvmField var result: Any? = null
}
