/*
 * Adapts a thirteen-argument function into a two-argument factory that takes a locator and a
 * parameter holder, and fetches every argument from the locator.
 */
package app.ui

import kotlin.jvm.functions.Function13
import kotlin.jvm.functions.Function2

class Function13Adapter3(
	@JvmField val function: Function13<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>
) : Function2<ServiceLocator, ParametersHolder, Any?> {
	
	// Resolves each of the 13 arguments from the locator and passes them on to the function.
	override fun invoke(p1: ServiceLocator, p2: ParametersHolder): Any? {
		// The lookups run left to right, one per argument, and whatever the wrapped function
		// returns is handed back unchanged.
		return function(
			p1.get(Any::class, null, null),
			p1.get(Any::class, null, null),
			p1.get(Any::class, null, null),
			p1.get(Any::class, null, null),
			p1.get(Any::class, null, null),
			p1.get(Any::class, null, null),
			p1.get(Any::class, null, null),
			p1.get(Any::class, null, null),
			p1.get(Any::class, null, null),
			p1.get(Any::class, null, null),
			p1.get(Any::class, null, null),
			p1.get(Any::class, null, null),
			p1.get(Any::class, null, null)
		)
	}
	
}
