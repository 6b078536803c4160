/*
 * Resolves a CoroutineScope each time it is invoked, through the callbacks' container, passing the
 * stored qualifier and optional parameters supplier.
 */
package app.ui

import android.content.ComponentCallbacks
import kotlinx.coroutines.CoroutineScope

class CoroutineScopeProvider2(private val callbacks: ComponentCallbacks, private val qualifier: ValueHolder?, private val parameters: (() -> ArgumentList)?) : () -> CoroutineScope {
    override fun invoke() = callbacks.resolveKoin().resolveInstance<CoroutineScope>(CoroutineScope::class, qualifier, parameters)
}
