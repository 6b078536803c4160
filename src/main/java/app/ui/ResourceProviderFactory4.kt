/*
 * Looks up a ResourceProvider through the container that resolveKoin returns for the captured
 * callbacks, passing the qualifier and the parameter function. Each invoke calls resolveWith
 * again.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

@MarkerAnnotation
class ResourceProviderFactory4(
    @JvmField val callbacks: ComponentCallbacks,
    @JvmField val qualifier: ValueHolder,
    @JvmField val function: () -> Any?,
) : () -> Any? {
    override fun invoke(): Any? = callbacks.resolveKoin().resolveWith(
        ResourceProvider::class,
        qualifier,
        function,
    )
}
