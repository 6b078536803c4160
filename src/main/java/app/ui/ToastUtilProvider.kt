/*
 * Function object that, on each call, fetches a ToastUtil from the Koin container reached through
 * the component callbacks, passing the stored qualifier and parameters.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.dexcomone.ui.uiutils.ToastUtil
import org.koin.android.ext.android.getKoin

class ToastUtilProvider(@JvmField val callbacks: ComponentCallbacks, @JvmField val qualifier: Qualifier?, @JvmField val parameters: () -> Any?) : () -> ToastUtil {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): ToastUtil {
        return callbacks.getKoin().get(ToastUtil::class, qualifier, parameters as ParametersDefinition?)
    }
}
