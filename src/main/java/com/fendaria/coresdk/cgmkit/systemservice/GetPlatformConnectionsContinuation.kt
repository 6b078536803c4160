/*
 * Keeps the suspended state of SettingsService.getPlatformConnections. When resumed, it saves the
 * outcome in result and calls that method again, passing only this continuation.
 */
package com.fendaria.coresdk.cgmkit.systemservice

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class GetPlatformConnectionsContinuation(
	val service: SettingsService,
	continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
	var label = 0
	var result: Any? = null
	public override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
		this.result = result
		// the sign bit marks a resumed call
		label = label or Int.MIN_VALUE
		return service.getPlatformConnections(this)
	}
}
