/*
 * Looks up a CoroutineScope on each invocation, resolving the Koin container from the given
 * callbacks and passing the optional qualifier and owner provider through.
 */
package app.ui

import android.content.ComponentCallbacks
import kotlinx.coroutines.CoroutineScope

internal class ScopeProvider(
    private val callbacks: ComponentCallbacks,
    private val scopeQualifier: ScopeQualifier?,
    private val ownerProvider: (() -> Any?)?
) : () -> Any? {
    override fun invoke(): Any? {
        return ScopeResolver.resolveKoin(callbacks)
            .get(CoroutineScope::class, scopeQualifier, ownerProvider)
    }
}
