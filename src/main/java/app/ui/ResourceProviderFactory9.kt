/*
 * Supplies a ResourceProvider on demand; each call resolves the Koin container from the callbacks
 * and looks the provider up with the stored qualifier and parameters.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

internal class ResourceProviderFactory9(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : () -> ResourceProvider {
    override fun invoke(): ResourceProvider = ScopeResolver.resolveKoin(callbacks).get(ResourceProvider::class, qualifier, parameters)
}
