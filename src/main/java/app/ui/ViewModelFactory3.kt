/*
 * Adapts an eight-argument ViewModel factory to a two-argument creation signature by fetching
 * every argument from the service locator.
 */
package app.ui

import androidx.lifecycle.ViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function8

class ViewModelFactory3(
    val factory: Function8<Any, Any, Any, Any, Any, Any, Any, Any, ViewModel?>) : Function2<ServiceLocator, ArgumentList, ViewModel?> {
    override fun invoke(
        serviceLocator: ServiceLocator,
        argumentList: ArgumentList
    ): ViewModel? {
        // Each of the eight arguments comes from its own lookup of Any::class with no qualifier
        // and no parameters, passed in order; the result may be null.
        return factory(
            serviceLocator.get(Any::class, null, null),
            serviceLocator.get(Any::class, null, null),
            serviceLocator.get(Any::class, null, null),
            serviceLocator.get(Any::class, null, null),
            serviceLocator.get(Any::class, null, null),
            serviceLocator.get(Any::class, null, null),
            serviceLocator.get(Any::class, null, null),
            serviceLocator.get(Any::class, null, null)
        )
    }
}
