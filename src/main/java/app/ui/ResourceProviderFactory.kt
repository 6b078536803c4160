/*
 * Looks up a ResourceProvider in the Koin container of the given component on each invocation,
 * using the stored qualifier and the parameters that function builds.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class ResourceProviderFactory(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier,
    private val function: () -> ParametersHolder
): () -> ResourceProvider {
    override fun invoke(): ResourceProvider =
        callbacks.resolveKoin().get(ResourceProvider::class, qualifier, function)
}
