/*
 * Supplies a ToastUtil on demand, resolving it on every call through the callbacks' container with
 * the stored qualifier and parameter supplier.
 */
package app.ui

import android.content.ComponentCallbacks

import com.fendaria.dexcomone.ui.uiutils.ToastUtil

class ToastUtilProviderLambda(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier,
    private val function: () -> ParametersHolder,
) : () -> ToastUtil {

    override fun invoke(): ToastUtil {
        return callbacks.resolveKoin()
            .resolve(ToastUtil::class, qualifier, function)
    }
}
