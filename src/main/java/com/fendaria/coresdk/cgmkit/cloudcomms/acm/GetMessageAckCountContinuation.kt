package com.fendaria.coresdk.cgmkit.cloudcomms.acm

import com.fendaria.sdkutils.reflect.ValueCache
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for [RepoUtil.getMessageAckCount].
 */
internal class GetMessageAckCountContinuation(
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
            label = label or Int.MIN_VALUE

            repoUtil.getMessageAckCount(this)
        } else {
            null
        }

    public override fun invokeSuspend(result: Result<Any?>): Any? = handle(469191, result)

    /**
     * dispatch forwards any selector to handle. Only one that reduces to 2 resumes
     * getMessageAckCount, and os must then hold at least one element.
     */
    fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)
}
