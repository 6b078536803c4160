/*
 * Supplies the main-thread coroutine dispatcher through one shared instance, returning
 * Dispatchers.Main on every call.
 */
package app.ui

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class MainDispatcherProvider2 : Function0<CoroutineDispatcher> {
    override operator fun invoke(): CoroutineDispatcher = Dispatchers.Main
    companion object {
        val instance = MainDispatcherProvider2()
    }
}
