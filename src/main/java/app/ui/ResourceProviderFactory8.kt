/*
 * Resolves a ResourceProvider from the Koin container reached through the given component, passing
 * the optional qualifier and parameter supplier through unchanged. The lookup runs on each invoke,
 * not at construction.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class ResourceProviderFactory8(@JvmField val `$this_injectGet`: ComponentCallbacks, @JvmField val `$qualifier`: DependencyQualifier?, @JvmField val `$parameters`: Function0<*>?) : Function0<ResourceProvider> {

    override fun invoke(): ResourceProvider {
        val koin = KoinResolver2.resolveKoin(`$this_injectGet`)
        return koin.get(ResourceProvider::class, `$qualifier`, `$parameters`)
    }
}
