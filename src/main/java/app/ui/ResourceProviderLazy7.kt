/*
 * A lazy factory that, on each call, looks up a ResourceProvider in the scope of the given
 * ComponentCallbacks. It passes the optional holder and data source through unchanged.
 */
package app.ui

import android.content.ComponentCallbacks

import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class ResourceProviderLazy7(
    private val publicGetter: ComponentCallbacks,
    private val lazies: ValueHolder?,
    private val dataSource: (() -> Any?)?) : () -> ResourceProvider {
    override fun invoke(): ResourceProvider = ComponentScopes.scopeOf(publicGetter).get(ResourceProvider::class, lazies, dataSource)
}
