package com.fendaria.coresdk.cgmkit.cloudcomms.acm

import com.fendaria.sdkutils.reflect.ValueCache
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for RepoUtil.readRepo.
 */
internal class ReadRepoContinuation(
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
            // The sign bit marks the call as a resume.
            label = label or Int.MIN_VALUE

            // On resume the first argument is null, so this continuation is the only state passed
            // to readRepo.
            repoUtil.readRepo(null, this)
        } else {
            null
        }

    public override fun invokeSuspend(result: Result<Any?>): Any? = handle(377288, result)

    fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)
}
