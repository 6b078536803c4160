/*
 * Resolves an ILocaleHelper through the Koin instance found for the given ComponentCallbacks,
 * passing the optional qualifier and parameter supplier. Each invoke repeats the lookup.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.common.locale.ILocaleHelper

/**
 * Resolves an [ILocaleHelper] for the given component.
 */
class LocaleHelperProvider3(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any?)?,
) : () -> ILocaleHelper {
    override fun invoke(): ILocaleHelper =
        KoinResolver2.resolveKoin(callbacks).get(ILocaleHelper::class, qualifier, parameters)
}
