/*
 * Turns enqueue-style HTTP calls into suspending functions. Each await method suspends the caller,
 * registers a cancellation handler built from the call, then enqueues the call with a callback
 * that wraps the continuation. awaitFetchResult returns an ApiResult instead of the bare value.
 */
package app.ui

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine

object SuspendBridge {

    /**
     * Nothing here suspends: it casts the registry's lookup for T's class and throws if the result
     * is not a T.
     */
    inline fun <reified T> awaitValue(registry: AdapterRegistry): T = registry.lookup(T::class.java) as T

    suspend fun <T> awaitCall(httpCall: HttpCall<T>): T =
        suspendCancellableCoroutine { cont: CancellableContinuation<T> ->
            cont.invokeOnCancellation(CancelOnDisposeLambda(httpCall))
            // The cancellation handler is attached before the call is enqueued.
            httpCall.enqueue(ContinuationCallback3(cont))
        }

    // Suspends and hands the continuation to the default dispatcher to be resumed there
    suspend fun postFailure(e: Exception) {
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            Dispatchers.Default.dispatch(continuation.context, FailureResumer(continuation, e))
            // Returning COROUTINE_SUSPENDED stops the runtime from resuming inline, so the caller
            // resumes only through the dispatched runnable.
            COROUTINE_SUSPENDED
        }
    }

    suspend fun <T> awaitCallWithJob(httpCall: HttpCall<T>): T =
        suspendCancellableCoroutine { cont ->
            cont.invokeOnCancellation(JobCancelAction(httpCall))
            httpCall.enqueue(ContinuationCallback(cont))
        }

    suspend fun <T> awaitFetchResult(httpCall: HttpCall<T>): ApiResult<T> =
        suspendCancellableCoroutine { cont ->
            cont.invokeOnCancellation(CancellationHandler(httpCall))
            httpCall.enqueue(ContinuationCallback2(cont))
        }
}
