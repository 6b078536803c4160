/*
 * Resolves an ILocaleHelper from the Koin container found through the component callbacks, passing
 * the qualifier and parameter function along.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.common.locale.ILocaleHelper

class LocaleHelperProvider5(
    private val callbacks: ComponentCallbacks,
    private val qualifier: ValueHolder,
    private val function: () -> Any?
) : () -> Any? {
    override operator fun invoke(): Any? {
        return resolveKoin(callbacks).resolve(ILocaleHelper::class, qualifier, function)
    }
}
