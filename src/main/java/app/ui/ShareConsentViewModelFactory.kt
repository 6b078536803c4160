/*
 * Builds a ViewModel by resolving four dependencies from the service locator, each requested as
 * Any with null for both remaining arguments, and passing them to the supplied factory in order.
 */
package app.ui

import androidx.lifecycle.ViewModel

class ShareConsentViewModelFactory(
    private val factory: (Any, Any, Any, Any) -> Any
) : (ServiceLocator, ArgumentList) -> Any {

    override fun invoke(serviceLocator: ServiceLocator, argumentList: ArgumentList): Any {
        val firstArgument = serviceLocator.get<Any>(Any::class, null, null)
        val secondArgument = serviceLocator.get<Any>(Any::class, null, null)
        val thirdArgument = serviceLocator.get<Any>(Any::class, null, null)
        // The cast throws ClassCastException if the factory returns anything that is not a
        // ViewModel.
        return factory(
            firstArgument,
            secondArgument,
            thirdArgument,
            serviceLocator.get(Any::class, null, null)
        ) as ViewModel
    }
}
