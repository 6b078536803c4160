/*
 * Turns a callback-style HTTP outcome into a coroutine result: a failure resumes the waiting
 * continuation by throwing the exception, a response resumes it with that response.
 */
package app.ui

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/** Bridges a [Callback3] to a [CancellableContinuation]. */
@Alpha
class ContinuationCallback(val continuation: CancellableContinuation<Any?>) : Callback3 {

    override fun onFailure(call: HttpCall, e: Throwable) {
        continuation.resumeWithException(e)
    }

    /**
     * Each continuation resumes once: a second call to either method throws, while a resume after
     * cancellation is ignored.
     */
    override fun onResponse(call: HttpCall, response: FetchResult) {
        continuation.resume(response)
    }
}
