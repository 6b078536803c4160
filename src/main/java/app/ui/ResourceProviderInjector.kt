/*
 * Supplies a ResourceProvider on demand by resolving a scope from the component callbacks and
 * looking the type up there.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class ResourceProviderInjector(val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val function: () -> ParametersHolder?) : () -> ResourceProvider {
        override fun invoke(): ResourceProvider {
            // The lookup runs again on each call, passing the stored qualifier and parameter
            // function through unchanged.
            return KoinResolver2.resolveKoin(callbacks)
                .get(ResourceProvider::class, qualifier, function)
        }

}
