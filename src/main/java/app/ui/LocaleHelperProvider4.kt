package app.ui

import android.content.ComponentCallbacks
import com.fendaria.common.locale.ILocaleHelper

class LocaleHelperProvider4(
    val callbacks: ComponentCallbacks,
    val qualifier: DependencyQualifier?,
    val parameters: (() -> Any?)?,
) : () -> Any? {
    // Resolves the locale helper from the dependency scope bound to the given component
    override fun invoke(): Any? =
        dependencyScope(callbacks).resolve(ILocaleHelper::class, qualifier, parameters)
}
