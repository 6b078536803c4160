/*
 * When invoked, looks up a ResourceProvider from the container for the given callbacks, passing
 * along the value holder and the function.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class ResourceProviderLazy5(
    val callbacks: ComponentCallbacks,
    val valueHolder: ValueHolder,
    val function: () -> Any?
) : () -> Any? {
    override fun invoke(): Any? {
        return CallbacksContainer.of(callbacks).get(ResourceProvider::class, valueHolder, function)
    }
}
