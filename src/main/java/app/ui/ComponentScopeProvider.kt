/*
 * Supplies a CoroutineScope on each call by resolving the container for the given callbacks and
 * getting the scope with the qualifier and parameters.
 */
package app.ui

import android.content.ComponentCallbacks
import kotlinx.coroutines.CoroutineScope

class ComponentScopeProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: ValueHolder?,
    private val parameters: Function0<*>?
) : () -> CoroutineScope {

    override fun invoke(): CoroutineScope {
        return KoinResolver2.resolveKoin(callbacks).get(CoroutineScope::class, qualifier, parameters)
    }
}
