/*
 * Supplies a CoroutineScope on demand: each invoke resolves a Koin container from the held
 * callbacks, then looks up the scope there.
 */
package app.ui

import android.content.ComponentCallbacks
import kotlinx.coroutines.CoroutineScope

class CoroutineScopeProvider(
    @JvmField val callbacks: ComponentCallbacks,
    @JvmField val qualifier: ScopeQualifier?,
    @JvmField val parameters: () -> Any,
) : () -> CoroutineScope {
    override fun invoke(): CoroutineScope {
        // The qualifier may be null and is passed through unchanged, along with the parameters
        // lambda.
        return ScopeResolver.resolveKoin(callbacks).get(
            CoroutineScope::class,
            qualifier,
            parameters,
        )
    }
}
