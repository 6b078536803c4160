/*
 * Defers resolving a ResourceProvider from the callbacks' Koin container until invoked; each call
 * looks it up again with the stored qualifier and parameters.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class ResourceProviderLookup(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier,
    private val parameters: () -> ParametersHolder
) : () -> ResourceProvider {
    override operator fun invoke(): ResourceProvider =
        componentCallbacks.resolveKoin().get(ResourceProvider::class, qualifier, parameters)
}
