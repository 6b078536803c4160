/*
 * Resolves a ResourceProvider on demand from the koinScope of the given component callbacks, using
 * the stored qualifier and parameter supplier.
 */
package app.ui

import android.content.ComponentCallbacks

import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class ResourceProviderFactory7(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier,
    private val parameters: () -> ParametersHolder,
) : () -> ResourceProvider {
    override fun invoke(): ResourceProvider {
        // The scope is read on each call, not captured at construction.
        val scope = callbacks.koinScope
        return scope.get(ResourceProvider::class, qualifier, parameters)
    }
}
