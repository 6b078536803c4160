/*
 * Holds the state of a suspended checkForUpdatedEulaAndCacheResult call; each resumption stores
 * the result, flags the label and re-enters that method with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EulaCheckContinuation(
    private val repository: EulaRepository,
    continuation: Continuation<Any?>?,
): ContinuationImpl(continuation) {
    // Locals of the suspended call kept across suspension points
    var spilledInt: Int = 0
    var label: Int = 0
    var spilledObject: Any? = null
    var result: Any? = null
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // OR-ing in the sign bit keeps the state's low bits and marks the call as a resumption.
        this.label = label or Int.MIN_VALUE
        return repository.checkForUpdatedEulaAndCacheResult(this)
    }
}
