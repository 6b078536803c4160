/*
 * Keeps the suspended state of SettingsService.deleteSyncableKeyValue between suspensions. When
 * resumed, it saves the outcome in suspendResult and calls that method again with itself.
 */
package com.fendaria.coresdk.cgmkit.systemservice

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class DeleteSyncableKeyValueContinuation(
	val service: SettingsService,
	continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
	var label = 0
	var key: Any? = null
	var result: Any? = null
	var suspendResult: Any? = null
	public override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
		suspendResult = result
		// the sign bit marks a resumed call
		label = label or Int.MIN_VALUE
		// On re-entry the argument is passed as null, and only this continuation is supplied.
		return service.deleteSyncableKeyValue(null, this)
	}
}
