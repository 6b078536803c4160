/*
 * Builds a ViewModel from seven service-locator lookups handed to the supplied creator.
 */
package app.ui

import androidx.lifecycle.ViewModel

// Resolves each of the seven constructor arguments from the service locator.
internal class SevenArgViewModelFactory(private val creator: (Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> ViewModel) :
    Function2<ServiceLocator, ArgumentList, ViewModel> {
    override fun invoke(
        serviceLocator: ServiceLocator,
        argumentList: ArgumentList
    ): ViewModel {
        // The seven get calls run left to right in argument order, and each value arrives typed
        // only as Any, leaving any narrowing to the creator.
        return creator(
            serviceLocator.get<Any>(),
            serviceLocator.get<Any>(),
            serviceLocator.get<Any>(),
            serviceLocator.get<Any>(),
            serviceLocator.get<Any>(),
            serviceLocator.get<Any>(),
            serviceLocator.get<Any>()
        )
    }
}
