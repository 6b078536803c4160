/*
 * Adapts a six-argument factory into a function of a service locator and parameters, so a fragment
 * can be built on demand.
 */
package app.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function6

class FragmentCreator2(val factory: Function6<Any?, Any?, Any?, Any?, Any?, Any?, Fragment>): (ServiceLocator, ParametersHolder) -> Fragment {

	// Each of the six factory arguments is resolved from the scope.
	override fun invoke(scope: ServiceLocator, parameters: ParametersHolder): Fragment {
		// The parameters holder goes unused, and each argument is requested as Any with no
		// qualifier.
		return factory(scope.get(Any::class, null, null), scope.get(Any::class, null, null), scope.get(Any::class, null, null), scope.get(Any::class, null, null), scope.get(Any::class, null, null), scope.get(Any::class, null, null))
	}

}
