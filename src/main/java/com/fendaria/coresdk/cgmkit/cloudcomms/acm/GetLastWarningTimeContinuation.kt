package com.fendaria.coresdk.cgmkit.cloudcomms.acm

import com.fendaria.sdkutils.reflect.ValueCache
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for [RepoUtil.getLastWarningTime].
 */
internal class GetLastWarningTimeContinuation(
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
            // Same effect as label or Int.MIN_VALUE: the sign bit is added only when it is clear.
            // For example, label 1 becomes 0x80000001, and a label that is already negative stays
            // unchanged.
            label = label + Int.MIN_VALUE - (label and Int.MIN_VALUE)

            repoUtil.getLastWarningTime(this)
        } else {
            null
        }

    public override fun invokeSuspend(result: Result<Any?>): Any? = handle(164460, result)

    fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)
}
