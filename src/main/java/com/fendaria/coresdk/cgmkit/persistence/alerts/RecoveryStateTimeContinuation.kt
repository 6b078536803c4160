/*
 * Holds the suspended state of UserAlertsRepository.getRecoveryStateTime, which takes no arguments
 * besides a continuation, so only the result and label are kept here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fendaria.coresdk.cgmkit.persistence.alerts

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state of [UserAlertsRepository.getRecoveryStateTime].
 */
internal class RecoveryStateTimeContinuation(
    private val repository: UserAlertsRepository,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null

    var label: Int = 0

    /**
     * OR with Int.MIN_VALUE sets only the sign bit, so label 1 becomes -2147483647.
     */
    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        // Marks the continuation as resumed
        this.label = this.label or Int.MIN_VALUE
        return repository.getRecoveryStateTime(this)
    }
}
