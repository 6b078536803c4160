package com.fendaria.coresdk.cgmkit.cloudcomms.acm

import com.fendaria.sdkutils.reflect.ValueCache
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for [RepoUtil.getLastCheckTime].
 */
internal class GetLastCheckTimeContinuation(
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
            result = os[0]
            // Or-ing sets the sign bit and leaves the low bits of label intact, so repeated
            // resumes give the same value.
            label = label or Int.MIN_VALUE

            repoUtil.getLastCheckTime(this)
        } else {
            // Nothing is stored on this path.
            null
        }

    public override fun invokeSuspend(result: Result<Any?>): Any? = handle(24187, result)

    fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)
}
