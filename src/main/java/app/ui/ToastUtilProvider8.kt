/*
 * Each call to invoke asks the Koin instance from callbacks.resolveKoin() for a ToastUtil, passing
 * along the optional qualifier and parameter factory.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.dexcomone.ui.uiutils.ToastUtil
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ToastUtilProvider8(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val function: (() -> ParametersHolder)?
) : Function0<ToastUtil> {
    override fun invoke(): ToastUtil {
        return callbacks.resolveKoin().get(ToastUtil::class, qualifier, function)
    }
}
