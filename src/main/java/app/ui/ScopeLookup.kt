/*
 * On each invocation, resolves a CoroutineScope from the component's scopes, passing along the
 * optional qualifier and parameters.
 */
package app.ui

import android.content.ComponentCallbacks
import kotlinx.coroutines.CoroutineScope

class ScopeLookup(
    @JvmField val callbacks: ComponentCallbacks,
    @JvmField val qualifier: ScopeQualifier?,
    @JvmField val parameters: Function0<*>?
) : Function0<Any?> {
    override fun invoke(): Any? {
        return ComponentScopes.of(callbacks).resolve(CoroutineScope::class, qualifier, parameters)
    }
}
