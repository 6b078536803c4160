/*
 * Holds the arguments and locals of a suspended ImageRepository.load call. On resume,
 * invokeSuspend stores the result and sets the top bit of flags, not of label. It then calls load
 * again with six nulls and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendState3(
    val artifact: ImageRepository,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var firstArg: Any? = null
    var secondArg: Any? = null
    var thirdArg: Any? = null
    var input: Any? = null
    var label: Int = 0
    /**
     * Gets its top bit set on each resume; invokeSuspend leaves label as it was.
     */
    var flags: Int = 0

    var local1: Any? = null
    var local2: Any? = null
    var local3: Any? = null
    var local4: Any? = null
    var local5: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        input = result
        flags = flags or Int.MIN_VALUE
        return artifact.load(null, null, null, null, null, null, this)
    }
}
