package com.fendaria.coresdk.cgmkit.cloudcomms.acm

import com.fendaria.sdkutils.reflect.ValueCache
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for [RepoUtil.getEnvironmentValidity].
 */
internal class GetEnvironmentValidityContinuation(
    val repoUtil: RepoUtil,
    continuation: Continuation<Any?>?
) :
    ContinuationImpl(continuation) {
    // fields used by continuation
    var result: Any? = null
    var label: Int = 0

    // Resumes only when the selector reduces to 2 under the runtime key
    private fun handle(i: Int, vararg os: Any?): Any? =
        if (i % (ValueCache.value() xor 0xdaf37513.toInt()) == 2) {
            // os[0] is read without a check, so a matching dispatch call with no arguments throws
            // an index exception.
            result = os[0]
            label = label or Int.MIN_VALUE

            repoUtil.getEnvironmentValidity(this)
        } else {
            null
        }

    /**
     * If the runtime key xors to zero, the modulo throws ArithmeticException.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? = handle(319244, result)

    fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)

}
