/*
 * Hands out coroutine contexts for default, IO and main work by passing a dispatcher provider to
 * contextProvider.
 */
package app.ui

import kotlin.coroutines.CoroutineContext

object CoroutineContextProvider {

    /**
     * Reassigning this function changes what all three getters return, since each of them calls
     * it.
     */
    @JvmStatic
    var contextProvider: (() -> CoroutineContext) -> CoroutineContext = CoroutineContextProvider2()

    @JvmStatic
    fun getDefaultContext(): CoroutineContext {
        return contextProvider(DefaultDispatcherProvider2)
    }

    @JvmStatic
    fun getIoContext(): CoroutineContext {
        return contextProvider(IoDispatcherProvider2)
    }

    @JvmStatic
    fun getMainContext(): CoroutineContext {
        return contextProvider(MainDispatcherProvider2.instance)
    }
}
