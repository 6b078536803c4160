/*
 * Returns a ToastUtil on every call by resolving Koin from the component callbacks and requesting
 * the type with the stored qualifier and function.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.dexcomone.ui.uiutils.ToastUtil

internal class ToastUtilProvider9(
    @JvmField val callbacks: ComponentCallbacks,
    @JvmField val qualifier: ScopeQualifier,
    @JvmField val function: Function0<*>?
) : () -> ToastUtil {

    override fun invoke(): ToastUtil {
        val koin = ScopeResolver.resolveKoin(callbacks)
        return koin.get(ToastUtil::class, qualifier, function)
    }
}
