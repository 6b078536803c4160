/*
 * Adapts a six-argument factory into a function that builds a ViewModel from a service locator.
 */
package app.ui

import androidx.lifecycle.ViewModel

class ViewModelFactory51(val factory: (Any?, Any?, Any?, Any?, Any?, Any?) -> ViewModel) : (ServiceLocator, ArgumentList) -> ViewModel {
	override fun invoke(serviceLocator: ServiceLocator, argumentList: ArgumentList): ViewModel {
		// Each argument comes from a separate resolve of Any with both extra parameters null,
		// evaluated left to right in argument order.
		return factory(
			serviceLocator.resolve(Any::class, null, null),
			serviceLocator.resolve(Any::class, null, null),
			serviceLocator.resolve(Any::class, null, null),
			serviceLocator.resolve(Any::class, null, null),
			serviceLocator.resolve(Any::class, null, null),
			serviceLocator.resolve(Any::class, null, null)
		)
	}
}
