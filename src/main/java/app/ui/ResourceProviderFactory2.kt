package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/**
 * Resolves a [ResourceProvider] for the given component callbacks, qualifier and parameters.
 */
class ResourceProviderFactory2(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: ValueHolder,
    private val function: Function0<Any?>
) : Function0<Any?> {
    override fun invoke(): Any? {
        return ScopeResolver.resolveKoin(componentCallbacks).get(ResourceProvider::class, qualifier, function)
    }
}
