/*
 * Logs each uncaught coroutine exception through the job manager's logger, then calls addJob with
 * the same tag, scope, owner, flag and block while isEnabled returns true.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

internal class LoggingExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val manager: JobManager,
    private val tag: String,
    private val isEnabled: () -> Boolean,
    private val scope: CoroutineScope,
    private val context: ScopeOwner,
    private val block: suspend () -> Unit,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, e: Throwable) {
        val logger: IDeveloperLogger = manager.logger
        // The tag, current thread name and exception message are joined with no separator, and the
        // first argument is an empty string.
        logger.e(
            "",
            "$tag${Thread.currentThread().name}${e.message}"
        )
        // Re-register the job when restarting is still wanted.
        if (isEnabled()) {
            manager.addJob(tag, scope, this.context, isEnabled, block)
        }
    }
}
