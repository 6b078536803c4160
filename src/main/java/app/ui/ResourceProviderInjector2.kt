/*
 * Looks up a ResourceProvider through KoinResolver2.resolveKoin for the given owner. The stored
 * qualifier and parameters are passed on, and each invoke repeats the lookup.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class ResourceProviderInjector2(
    private val owner: ComponentCallbacks,
    private val qualifier: ValueHolder,
    private val parameters: Function0<ParametersHolder?>
) : Function0<ResourceProvider?> {
    override fun invoke(): ResourceProvider? {
        return KoinResolver2.resolveKoin(owner).get(ResourceProvider::class, qualifier, parameters)
    }
}
