package app.ui

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

// Logs uncaught coroutine failures through the owner's logger, if it has one.
internal class LoggingExceptionHandler3(
    key: CoroutineExceptionHandler.Key,
    private val owner: ErrorOwner,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        owner.logger?.log("", exception)
    }
}
