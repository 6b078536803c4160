package app.ui

import android.content.SharedPreferences
import org.koin.core.component.KoinComponent

class SharedPrefsProvider(val koin : KoinComponent, val qualifier: Qualifier?, val function: (() -> ParametersHolder)?) : (() -> SharedPreferences) {

	// Resolves from the component's own scope when it has one, otherwise from the root scope.
	override fun invoke(): SharedPreferences {
	 return (if (koin is ScopeComponent)  (koin as ScopeComponent).scope else koin.getKoin().scopeRegistry.rootScope).get(SharedPreferences::class, qualifier, function)
	}

}
