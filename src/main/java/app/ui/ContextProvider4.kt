/*
 * Returns the coroutine context built by the given provider, calling it once per use.
 */
package app.ui

import kotlin.coroutines.CoroutineContext

object ContextProvider4 {
    operator fun invoke(provider: () -> CoroutineContext): CoroutineContext {
        return provider()
    }
}
