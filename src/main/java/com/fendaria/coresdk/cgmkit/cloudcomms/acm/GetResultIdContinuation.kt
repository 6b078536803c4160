package com.fendaria.coresdk.cgmkit.cloudcomms.acm

import com.fendaria.sdkutils.reflect.ValueCache
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for [RepoUtil.getResultId].
 */
internal class GetResultIdContinuation(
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
            // Marks the resume, so getResultId continues with this same object instead of a fresh
            // continuation.
            label = label or Int.MIN_VALUE

            repoUtil.getResultId(this)
        } else {
            // Other selectors neither store the result nor call getResultId.
            null
        }

    public override fun invokeSuspend(result: Result<Any?>): Any? = handle(445006, result)

    fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)
}
