/*
 * Resolves SharedPreferences from Koin on every invoke, using the stored qualifier and parameter
 * factory, and keeps no instance between calls.
 */
package app.ui

import android.content.SharedPreferences
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class SharedPrefsProvider2(private val koinComponent: KoinComponent, private val qualifier: Qualifier?, private val params: (() -> ParametersHolder)?) : () -> SharedPreferences {
    override fun invoke(): SharedPreferences {
        // A KoinScopeComponent resolves against its own scope; any other component uses the root
        // scope from the Koin registry.
        val koin = when (koinComponent) {
            is KoinScopeComponent -> koinComponent.scope
            else -> koinComponent.getKoin().scopeRegistry.rootScope
        }
        val prefs = koin.get<SharedPreferences>(SharedPreferences::class, qualifier, params)
        return prefs
    }
}
