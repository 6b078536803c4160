/*
 * Turns an HTTP call into the result of a suspend function: the call is enqueued inside a
 * cancellable coroutine, and its callback resumes the caller's continuation. When wrapResponse is
 * set, the wrapped cancel handler and resume callback are used instead of the plain ones.
 * Exceptions thrown while starting are passed to CallErrorHandler with the same continuation.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.ResponseBody

class SuspendCallAdapter<ResponseT>(
    serviceMethod: ServiceMethodData,
    callFactory: Call.Factory,
    responseConverter: ResponseConverter<ResponseBody, ResponseT>,
    val callAdapter: CallAdapter<ResponseT, HttpCall<ResponseT>>,
    val wrapResponse: Boolean
): BaseCallAdapter<ResponseT, Any>(
    serviceMethod,
    callFactory,
    responseConverter
) {
    override fun adapt(call: HttpCall<ResponseT>, args: Array<Any?>): Any? {
        val httpCall = callAdapter.adapt(call)
        // The caller's continuation is passed as the last argument
        @Suppress("UNCHECKED_CAST")
        val continuation = args[args.size - 1] as Continuation<Any?>

        return try {
            val await: suspend () -> Any? = {
                suspendCancellableCoroutine {
                    // The cancel handler is registered before the call is enqueued, so cancelling
                    // the coroutine is tied to the call in flight.
                    if (wrapResponse) {
                        it.invokeOnCancellation(WrappedCallCancelHandler(httpCall))
                        httpCall.enqueue(WrappedResumeCallback(it))
                    } else {
                        it.invokeOnCancellation(CallCancelHandler(httpCall))
                        httpCall.enqueue(ResumeCallback(it))
                    }
                }
            }
            // Returns COROUTINE_SUSPENDED while the request is pending, or the value directly if
            // the block completes without suspending.
            await.startCoroutineUninterceptedOrReturn(continuation)
        } catch (e: Exception) {
            CallErrorHandler.handleException(e, continuation)
        }
    }
}
