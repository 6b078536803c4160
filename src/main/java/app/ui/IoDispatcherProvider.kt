/*
 * Singleton zero-argument function that returns Dispatchers.IO on every call, for code that takes
 * a dispatcher provider.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object IoDispatcherProvider : Lambda<CoroutineDispatcher>(0), Function0<CoroutineDispatcher> {
    override fun invoke(): CoroutineDispatcher =
        Dispatchers.IO
}
