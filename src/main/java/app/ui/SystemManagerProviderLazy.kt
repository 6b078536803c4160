/*
 * Resolves an ISystemManagerProvider on demand. Each invocation gets a Koin instance from
 * ScopeResolver for the stored callbacks and requests the provider, caching nothing between calls.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.system.ISystemManagerProvider

class SystemManagerProviderLazy(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: () -> Any?
) : () -> ISystemManagerProvider {

    override fun invoke(): ISystemManagerProvider {
        // The qualifier may be null, and the parameters lambda is forwarded to get without being
        // called here.
        return ScopeResolver.resolveKoin(callbacks).get(ISystemManagerProvider::class, qualifier, parameters)
    }

}
