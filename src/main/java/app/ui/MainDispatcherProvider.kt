/*
 * Exposes a no-argument function object that returns the Dispatchers.Main coroutine dispatcher
 * each time it is invoked.
 */
package app.ui

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

val mainDispatcher = object : () -> CoroutineDispatcher {
    override fun invoke(): CoroutineDispatcher {
        return Dispatchers.Main
    }
}
