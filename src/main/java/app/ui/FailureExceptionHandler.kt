/*
 * Routes uncaught coroutine failures to a BaseStateViewModel's handleFailure.
 */
package app.ui

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class FailureExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    val handler: BaseStateViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler{

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The coroutine context is ignored and only the exception is forwarded.
        handler.handleFailure(exception)
    }
}
