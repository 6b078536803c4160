@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of the repository's suspending fetchAgreementLinks. Setting the sign bit
// of label marks the call as a resumption.
class CollectContinuation2(
    private val repository: AgreementRepository,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var label : Int = 0
    var result : Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return repository.fetchAgreementLinks(this)
    }
}
