/*
 * Bridges an OkHttp asynchronous call to a suspended coroutine: a response resumes the
 * continuation with it, a failure resumes it with the exception, and invoking this object cancels
 * the call.
 */
package app.ui

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class CallResponseCallback(
    private val call: Call,
    private val continuation: CancellableContinuation<Response>
) : Callback, Function1<Throwable?, Unit> {

    override fun onFailure(
        call: Call,
        e: IOException
    ) {
        // Failures of a canceled call do not resume the continuation, so canceling never surfaces
        // as an IOException here.
        if (!call.isCanceled()) {
            continuation.resumeWithException(e)
        }
    }

    override fun onResponse(
        call: Call,
        response: Response
    ) {
        continuation.resume(response)
    }

    override fun invoke(cause: Throwable?) {
        try {
            call.cancel()
        } catch (_: Throwable) {
            // Ignore cancel exception.
        }
    }
}
