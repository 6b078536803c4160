package com.fendaria.coresdk.cgmkit.cloudcomms.acm

import com.fendaria.sdkutils.reflect.ValueCache
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for [RepoUtil.saveAcmValidity].
 */
internal class SaveAcmValidityContinuation(
    val repoUtil: RepoUtil,
    continuation: Continuation<Any?>?
) :
    ContinuationImpl(continuation) {
    // fields used by continuation
    var result: Any? = null
    var label: Int = 0
    // fields used by function
    var savedValue0: Any? = null
    /**
     * savedValue0 and savedValue1 hold saveAcmValidity's values between suspensions.
     */
    var savedValue1: Any? = null

    // Resumes only when the selector reduces to 2 under the runtime key
    private fun handle(i: Int, vararg os: Any?): Any? =
        if (i % (ValueCache.value() xor 0xdaf37513.toInt()) == 2) {
            result = os[0]
            label = label or Int.MIN_VALUE

            // On resume the first argument is null, and the sign bit in label marks the call as a
            // continuation of the earlier one.
            repoUtil.saveAcmValidity(null, this)
        } else {
            null
        }

    public override fun invokeSuspend(result: Result<Any?>): Any? = handle(420821, result)

    fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)

}
