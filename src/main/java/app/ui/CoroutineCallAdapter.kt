/*
 * Bridges an HTTP call into a suspending caller. The call is adapted, then awaited inside a
 * cancellable suspension whose callback resumes the caller's continuation. Cancelling the
 * coroutine cancels the adapted call through the registered handler.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.ResponseBody

class CoroutineCallAdapter<ResponseT>(
    serviceMethod: ServiceMethodData,
    callFactory: Call.Factory,
    responseConverter: ResponseConverter<ResponseBody, ResponseT>,
    val callAdapter: CallAdapter<ResponseT, HttpCall<ResponseT>>
) : HttpServiceMethod<ResponseT, Any?>(serviceMethod, callFactory, responseConverter) {

    public override fun adaptCall(call: HttpCall<ResponseT>, args: Array<Any>): Any? {
        val adapted = callAdapter.adapt(call)
        // The caller's continuation is passed as the last argument
        @Suppress("UNCHECKED_CAST")
        val continuation = args[args.size - 1] as Continuation<Any?>

        try {
            // The cancellation handler is registered before enqueueing, so a cancel that arrives
            // while the call is in flight still reaches the call.
            val await: suspend () -> Any? = {
                suspendCancellableCoroutine<Any?> { cancellable ->
                    cancellable.invokeOnCancellation(CallCancellationHandler(adapted))
                    adapted.enqueue(ContinuationCallback(cancellable))
                }
            }
            // Gives back COROUTINE_SUSPENDED while the call is pending, or the value directly if
            // the coroutine finished without suspending.
            return await.startCoroutineUninterceptedOrReturn(continuation)
        } catch (error: java.lang.Exception) {
            // If starting the await throws, the error is handed to awaitValue, which is started on
            // the same continuation.
            val fail: suspend () -> Any? = { awaitValue(error) }
            return fail.startCoroutineUninterceptedOrReturn(continuation)
        }
    }

}
