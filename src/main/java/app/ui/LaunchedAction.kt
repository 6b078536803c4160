/*
 * Suspend block that ignores its coroutine scope and calls the callback with true.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

class LaunchedAction(private val callback: (Boolean) -> Unit) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        callback.invoke(true)
    }
}
