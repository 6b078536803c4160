/*
 * Function that produces a CoroutineContext by calling the provider it is given.
 */
package app.ui

import kotlin.coroutines.CoroutineContext

class CoroutineContextProvider2 : (() -> CoroutineContext) -> CoroutineContext {
    override fun invoke(contextProvider: () -> CoroutineContext): CoroutineContext = contextProvider()
}
