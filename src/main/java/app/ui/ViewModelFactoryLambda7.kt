/*
 * Adapts an eleven-argument view model factory to the two-argument form that takes a service
 * locator and a parameters holder.
 */
package app.ui

import androidx.lifecycle.ViewModel

class ViewModelFactoryLambda7(private val factory: (Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any) -> ViewModel) :
    (ServiceLocator, ParametersHolder) -> ViewModel {
    /**
     * Each of the eleven arguments comes from its own resolve call for Any, with both extra
     * arguments null, made in order; parameters is not read.
     */
    override fun invoke(locator: ServiceLocator, parameters: ParametersHolder): ViewModel =
        factory(
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
        )
}
