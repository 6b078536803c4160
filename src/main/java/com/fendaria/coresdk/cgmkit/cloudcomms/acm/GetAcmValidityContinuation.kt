package com.fendaria.coresdk.cgmkit.cloudcomms.acm

import com.fendaria.sdkutils.reflect.ValueCache
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for [RepoUtil.getAcmValidity].
 */
internal class GetAcmValidityContinuation(
    val repoUtil: RepoUtil,
    continuation: Continuation<Any?>?
) :
    ContinuationImpl(continuation) {
    // fields used by continuation
    var result: Any? = null
    var label: Int = 0
    // fields used by function
    var savedValue0: Any? = null

    // Resumes only when the selector reduces to 2 under the runtime key
    private fun handle(i: Int, vararg os: Any?): Any? =
        if (i % (ValueCache.value() xor 0xdaf37513.toInt()) == 2) {
            // Setting the sign bit marks this call as a resume, so getAcmValidity reuses this
            // object and its saved state rather than starting over.
            result = os[0]
            label = label or Int.MIN_VALUE

            repoUtil.getAcmValidity(this)
        } else {
            null
        }

    /**
     * Selectors that do not reduce to 2 return null and leave result and label unchanged.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? = handle(125764, result)

    fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)
}
