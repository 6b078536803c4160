/*
 * Resolves a ToastUtil from the Koin instance tied to the given component callbacks, using the
 * stored qualifier and parameter function on each call.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.dexcomone.ui.uiutils.ToastUtil

class ToastUtilProvider2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> Any?)?,
) : () -> ToastUtil {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): ToastUtil {
        return KoinResolver2
            .resolveKoin(callbacks)
            .get(ToastUtil::class, qualifier, function as ParametersDefinition?)
    }
}
