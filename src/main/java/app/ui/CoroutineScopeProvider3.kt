/*
 * Supplies a CoroutineScope on demand by looking it up in the dependency container reached through
 * the component, using the given qualifier and parameters.
 */
package app.ui

import android.content.ComponentCallbacks
import kotlinx.coroutines.CoroutineScope

internal class CoroutineScopeProvider3(private val componentProvider: ComponentCallbacks, private val qualifier: DependencyQualifier?, private val parameters: () -> Any?) : () -> CoroutineScope {
    override fun invoke(): CoroutineScope {
        val componentKoin = componentProvider.resolveKoin()
        return componentKoin.get(CoroutineScope::class, qualifier, parameters)
    }
}
