/*
 * Continuation that resumes makeVideosFail on the repository. Each resumption stores the result,
 * sets the sign bit of label, and calls the function again, passing this same object as its
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class VideosFailContinuation(
    private val repository: OnboardingRepository,
    completion: Continuation<Unit>?
) : ContinuationImpl(completion as Continuation<Any?>?) {

    var label = 0
    var result: Result<Any?>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return repository.makeVideosFail(this as Continuation<Unit>)
    }
}
