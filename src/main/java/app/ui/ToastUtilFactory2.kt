/*
 * Defers getting a ToastUtil until invoked, fetching it from the container
 * ScopeResolver.resolveKoin returns for the stored callbacks.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.dexcomone.ui.uiutils.ToastUtil

@MarkerAnnotation
class ToastUtilFactory2(
    @JvmField val callbacks: ComponentCallbacks,
    @JvmField val qualifier: Qualifier?,
    @JvmField val function: Function0<*>?
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Looks up again on every call, passing the nullable qualifier and function through
        // unchanged.
        return ScopeResolver.resolveKoin(callbacks).get(ToastUtil::class, qualifier, function)
    }
}
