/*
 * Each call resolves an ILocaleHelper through resolveKoin on the held callbacks, passing the
 * stored qualifier and parameter supplier to get.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.common.locale.ILocaleHelper

internal class LocaleHelperProvider2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: ValueHolder,
    private val parameters: () -> Any,
) : () -> ILocaleHelper {
    override fun invoke(): ILocaleHelper = callbacks.resolveKoin().get(
        clazz = ILocaleHelper::class,
        qualifier = qualifier,
        parameters = parameters,
    )
}
