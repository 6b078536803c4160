/*
 * Bridges a callback-style HTTP call to a suspended coroutine. A failure resumes it with the
 * thrown error, and a successful result resumes it with the value. An unsuccessful result resumes
 * it with a FailureException wrapping that result.
 */
package app.ui

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation

class ContinuationCallback2(
    private val continuation: CancellableContinuation<BasicLoginSettings?>,
) : Callback3 {
    override fun onFailure(call: HttpCall, throwable: Throwable) {
        continuation.resumeWithException(throwable)
    }

    override fun onResponse(
        call: HttpCall,
        result: FetchResult<BasicLoginSettings>,
    ) {
        if (result.isSuccess()) {
            continuation.resume(result.value)
        } else {
            continuation.resumeWithException(
                FailureException(result),
            )
        }
    }
}
