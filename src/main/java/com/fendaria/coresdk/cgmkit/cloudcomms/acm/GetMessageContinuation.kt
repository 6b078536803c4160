package com.fendaria.coresdk.cgmkit.cloudcomms.acm

import com.fendaria.sdkutils.reflect.ValueCache
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for [RepoUtil.getMessage].
 */
internal class GetMessageContinuation(
    val repoUtil: RepoUtil,
    continuation: Continuation<Any?>?
) :
    ContinuationImpl(continuation) {
    // fields used by continuation
    var result: Any? = null
    var label: Int = 0
    // fields used by function
    var savedInt0: Int = 0
    /**
     * These fields carry getMessage's values between suspension points, because its locals do not
     * outlive the return to its caller.
     */
    var savedInt1: Int = 0
    var savedValue0: Any? = null
    var savedValue1: Any? = null
    var savedValue2: Any? = null

    // Resumes only when the selector reduces to 2 under the runtime key
    private fun handle(i: Int, vararg os: Any?): Any? =
        if (i % (ValueCache.value() xor 0xdaf37513.toInt()) == 2) {
            result = os[0]
            // The sign bit tells getMessage to resume from label instead of starting again.
            label = label or Int.MIN_VALUE

            repoUtil.getMessage(this)
        } else {
            null
        }

    public override fun invokeSuspend(result: Result<Any?>): Any? = handle(174134, result)

    fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)

}
