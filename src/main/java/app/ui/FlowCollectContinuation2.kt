/*
 * Resumes a suspended collect on a CombinedFlow3: each resumption stores the result and re-enters
 * collect with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FlowCollectContinuation2(
    val `$flow`: CombinedFlow3,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    // Last resumption result, kept unboxed; starts out null
    var `L$0`: Result<Any?> = Result.success(null)

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        `L$0` = result
        // The sign bit lets collect tell a resumption from a first call.
        label = label or Int.MIN_VALUE
        return `$flow`.collect(null, this)
    }
}
