/*
 * Builds a view model as a two-argument function of a service locator and an argument list,
 * passing one locator lookup to each parameter of the wrapped constructor.
 */
package app.ui

import androidx.lifecycle.ViewModel
import kotlin.jvm.functions.Function11
import kotlin.jvm.functions.Function2

/**
 * Creates a view model by resolving each of its eleven constructor arguments from the service locator.
 */
@MarkerAnnotation
class InsulinViewModelFactory(
    val viewModelConstructor: Function11<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, ViewModel>,
) : Function2<ServiceLocator, ArgumentList, ViewModel> {

    /**
     * The argument list is not passed on to the constructor.
     */
    override fun invoke(serviceLocator: ServiceLocator, argumentList: ArgumentList):
        ViewModel {

        // Every lookup asks for Any::class with both other arguments null, so each parameter
        // receives what the locator returns for that identical request. The lookups run in
        // argument order, first to eleventh.
        return viewModelConstructor.invoke(
            serviceLocator.get(Any::class, null, null),
            serviceLocator.get(Any::class, null, null),
            serviceLocator.get(Any::class, null, null),
            serviceLocator.get(Any::class, null, null),
            serviceLocator.get(Any::class, null, null),
            serviceLocator.get(Any::class, null, null),
            serviceLocator.get(Any::class, null, null),
            serviceLocator.get(Any::class, null, null),
            serviceLocator.get(Any::class, null, null),
            serviceLocator.get(Any::class, null, null),
            serviceLocator.get(Any::class, null, null),
        )
    }
}
