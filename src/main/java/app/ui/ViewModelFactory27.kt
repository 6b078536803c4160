/*
 * Adapts a sixteen-argument view model constructor into a factory taking a service locator and an
 * argument list, resolving sixteen values from the locator and passing them positionally.
 */
package app.ui

import androidx.lifecycle.ViewModel

/**
 * Nothing is cached, so each invocation builds a fresh view model.
 */
class ViewModelFactory27(
    private val function: (
        Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?,
        Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?
    ) -> ViewModel
) : (ServiceLocator, ArgumentList) -> ViewModel {
    // Each of the sixteen constructor arguments is resolved from the scope in order.
    override fun invoke(scope: ServiceLocator, args: ArgumentList): ViewModel {
        // Every lookup asks for Any with two null arguments, so the values passed depend entirely
        // on how the locator answers that one request.
        return function(
            scope.resolve(Any::class, null, null),
            scope.resolve(Any::class, null, null),
            scope.resolve(Any::class, null, null),
            scope.resolve(Any::class, null, null),
            scope.resolve(Any::class, null, null),
            scope.resolve(Any::class, null, null),
            scope.resolve(Any::class, null, null),
            scope.resolve(Any::class, null, null),
            scope.resolve(Any::class, null, null),
            scope.resolve(Any::class, null, null),
            scope.resolve(Any::class, null, null),
            scope.resolve(Any::class, null, null),
            scope.resolve(Any::class, null, null),
            scope.resolve(Any::class, null, null),
            scope.resolve(Any::class, null, null),
            scope.resolve(Any::class, null, null)
        )
    }
}
