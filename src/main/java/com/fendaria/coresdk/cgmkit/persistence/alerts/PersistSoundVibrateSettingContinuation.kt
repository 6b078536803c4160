/*
 * Holds the suspended state of UserAlertsRepository.persistSoundVibrateSetting, with four untyped
 * argument slots beside the result and label; each resume stores the result, flags the label and
 * calls the method again with four nulls and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fendaria.coresdk.cgmkit.persistence.alerts

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state of [UserAlertsRepository.persistSoundVibrateSetting].
 */
internal class PersistSoundVibrateSettingContinuation(
    private val repository: UserAlertsRepository,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null

    var label: Int = 0

    /**
     * The four arg slots start as null, and nothing in this class writes them.
     */
    var arg0: Any? = null

    var arg1: Any? = null

    var arg2: Any? = null

    var arg3: Any? = null

    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        // Marks the continuation as resumed
        this.label = this.label or Int.MIN_VALUE
        return repository.persistSoundVibrateSetting(null, null, null, null, this)
    }
}
