/*
 * Adapts a six-argument creator into a locator-based view model factory, pulling each argument
 * from the locator in order.
 */
package app.ui

import androidx.lifecycle.ViewModel

/** Resolves the six creator arguments from the service locator and builds the view model. */
class ViewModelFactory36(private val creator: (Any?, Any?, Any?, Any?, Any?, Any?) -> ViewModel) : (ServiceLocator, ArgumentList) -> ViewModel {

    override fun invoke(serviceLocator: ServiceLocator, arguments: ArgumentList): ViewModel {
        // Every argument comes from the same request by Any with two nulls, so only the call order
        // sets each position.
        val first = serviceLocator.get<Any>(Any::class, null, null)
        val second = serviceLocator.get<Any>(Any::class, null, null)
        val third = serviceLocator.get<Any>(Any::class, null, null)
        val fourth = serviceLocator.get<Any>(Any::class, null, null)
        val fifth = serviceLocator.get<Any>(Any::class, null, null)
        return creator(first, second, third, fourth, fifth, serviceLocator.get<Any>(Any::class, null, null))

    }
}
