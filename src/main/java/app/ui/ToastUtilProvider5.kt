/*
 * Supplies a ToastUtil on demand from the Koin container resolved through the given
 * ComponentCallbacks. Each invoke does a fresh get with the stored qualifier and parameter
 * function, so the result follows how ToastUtil is registered there.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.dexcomone.ui.uiutils.ToastUtil
import kotlin.jvm.internal.Reflection

class ToastUtilProvider5(
    componentCallbacks: ComponentCallbacks,
    qualifier: Qualifier?,
    function0: Function0<ParametersHolder?>?
) :
    Function0<ToastUtil?> {
    val m_qualifier: Qualifier? = qualifier

    val componentCallbacks: ComponentCallbacks = componentCallbacks

    val function0: Function0<ParametersHolder?>? = function0

    override fun invoke(): ToastUtil? {
        return componentCallbacks.resolveKoin().get(
            Reflection.getOrCreateKotlinClass(ToastUtil::class.java),
            m_qualifier,
            function0
        )
    }
}
