package app.ui

import android.content.ComponentCallbacks
import com.fendaria.common.locale.ILocaleHelper

/** Resolves the locale helper from the scope bound to the given component. */
class LocaleHelperProvider(
        val callbacks: ComponentCallbacks,
        val qualifier: DefinitionQualifier?,
        val parameters: Function0<*>?
) : Function0<Any?> {
    override fun invoke(): Any? =
            ComponentScopes.scopeOf(callbacks)
                    .get(ILocaleHelper::class, qualifier, parameters)
}
