/*
 * Adapts a seventeen-parameter function to the shape that takes a service locator and an argument
 * list and returns a view model. Callers holding only those two values can then build the view
 * model without knowing its parameters.
 */
package app.ui

import androidx.lifecycle.ViewModel
import kotlin.jvm.functions.Function17

// Builds the view model from seventeen dependencies, each resolved from the service locator.
class ReviewInvitationViewModelFactory(
    private val factory: Function17<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, ViewModel>
) : (ServiceLocator, ArgumentList) -> ViewModel {
    /**
     * Kotlin evaluates the arguments left to right, so the resolve calls run in order. All of them
     * request Any with two nulls, and each result fills factory's parameter at the same position.
     */
    override fun invoke(serviceLocator: ServiceLocator, args: ArgumentList) =
        factory(
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
    )
}
