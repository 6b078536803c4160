/*
 * Holds the suspended state of a repository.fetchImages call; invokeSuspend stores the resumed
 * result and calls fetchImages again with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CollectContinuation6(
    private val repository: ImageRepository,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    var label: Int = 0
    var savedA: Any? = null
    var savedB: Any? = null
    var savedC: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        savedC = result
        // Sets the sign bit of label and keeps its low bits, so fetchImages can read both from
        // this object.
        label = label or Int.MIN_VALUE
        return repository.fetchImages(null, this)
    }
}
