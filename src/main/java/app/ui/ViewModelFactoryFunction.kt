/*
 * Turns a view model factory that takes 19 arguments into a function of a ServiceLocator and a
 * ParametersHolder. Each invoke asks the scope for every argument and returns the ViewModel the
 * factory builds from them.
 */
package app.ui

import androidx.lifecycle.ViewModel
import kotlin.jvm.functions.Function2

/**
 * All factory arguments are typed Any?, so the factory itself must cast each value to the type it
 * needs.
 */
class ViewModelFactoryFunction(
    private val factory: (
            Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?,
            Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?
    ) -> ViewModel,
) : Function2<ServiceLocator, ParametersHolder, ViewModel> {
    /**
     * Every lookup uses Any::class with a null qualifier and null parameters. Kotlin evaluates all
     * arguments before the call, so the factory does not run if any lookup throws.
     */
    override operator fun invoke(scope: ServiceLocator, parameters: ParametersHolder): ViewModel {
        // Each of the 19 factory arguments is resolved from the scope in order.
        return factory(
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
        )
    }
}
