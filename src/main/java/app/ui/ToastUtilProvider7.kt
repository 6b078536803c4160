/*
 * Supplies a ToastUtil on demand by resolving it, with the stored qualifier and parameters, from
 * the Koin scope that KoinResolver2 gives for the component callbacks.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.dexcomone.ui.uiutils.ToastUtil
import kotlin.jvm.internal.Reflection

class ToastUtilProvider7(
    @JvmField val callbacks: ComponentCallbacks,
    @JvmField val qualifier: KoinQualifier?,
    @JvmField val parameters: Function0<*>?
) : Function0<ToastUtil> {
    override fun invoke(): ToastUtil {
        return KoinResolver2.resolveKoin(callbacks).resolveScope(Reflection.getOrCreateKotlinClass(ToastUtil::class.java), qualifier, parameters)
    }
}
