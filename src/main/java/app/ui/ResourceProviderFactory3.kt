/*
 * Resolves a ResourceProvider from Koin through the given component on every invoke, forwarding
 * the stored qualifier and parameters each time.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import kotlin.jvm.functions.Function0

@MarkerAnnotation
class ResourceProviderFactory3(private val context: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> Any)) :
    Function0<ResourceProvider> {

    override fun invoke(): ResourceProvider {
        return context.resolveKoin().resolve(ResourceProvider::class, qualifier, parameters)
    }
}
