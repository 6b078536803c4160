/*
 * Supplies Dispatchers.Default each time the object is invoked as a function.
 */
package app.ui

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object DefaultDispatcherProvider : () -> CoroutineDispatcher {

    override fun invoke(): CoroutineDispatcher {
        return Dispatchers.Default
    }
}
