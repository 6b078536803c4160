/*
 * Wraps a 22-argument function as a two-argument function of a ServiceLocator and a
 * ParametersHolder, so it fits where that shape is expected. On each call, every argument is
 * obtained from the locator, and the wrapped function's result is returned as is.
 */
package app.ui

import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function22

@GeneratedMarker
class Function22Adapter<out T> constructor(@JvmField val function: Function22<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, T>) : Function2<ServiceLocator, ParametersHolder, T> {

	// Each of the 22 arguments is resolved from the locator; the parameters holder is not used.
	override fun invoke(p1: ServiceLocator, p2: ParametersHolder): T {
		// Arguments are evaluated left to right, so there are 22 separate resolve calls with
		// identical inputs. If any resolve call throws, the wrapped function is never invoked.
		return function.invoke(
			p1.resolve(Any::class, null, null),
			p1.resolve(Any::class, null, null),
			p1.resolve(Any::class, null, null),
			p1.resolve(Any::class, null, null),
			p1.resolve(Any::class, null, null),
			p1.resolve(Any::class, null, null),
			p1.resolve(Any::class, null, null),
			p1.resolve(Any::class, null, null),
			p1.resolve(Any::class, null, null),
			p1.resolve(Any::class, null, null),
			p1.resolve(Any::class, null, null),
			p1.resolve(Any::class, null, null),
			p1.resolve(Any::class, null, null),
			p1.resolve(Any::class, null, null),
			p1.resolve(Any::class, null, null),
			p1.resolve(Any::class, null, null),
			p1.resolve(Any::class, null, null),
			p1.resolve(Any::class, null, null),
			p1.resolve(Any::class, null, null),
			p1.resolve(Any::class, null, null),
			p1.resolve(Any::class, null, null),
			p1.resolve(Any::class, null, null)
		)
	}
}
