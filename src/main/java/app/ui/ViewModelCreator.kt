/*
 * Adapts a ten-argument ViewModel factory into a two-argument factory taking a ServiceLocator and
 * an ArgumentList, resolving the ten inputs from the locator whenever it is invoked.
 */
package app.ui

import androidx.lifecycle.ViewModel
import kotlin.jvm.functions.Function10
import kotlin.jvm.functions.Function2

/**
 * Holds the ten-argument function, and because it implements Function2 it can be passed wherever a
 * (ServiceLocator, ArgumentList) -> ViewModel factory is expected.
 */
class ViewModelCreator(
    private val function: Function10<@ParameterName("p1") Any, @ParameterName("p2") Any, @ParameterName("p3") Any, @ParameterName("p4") Any, @ParameterName("p5") Any, @ParameterName("p6") Any, @ParameterName("p7") Any, @ParameterName("p8") Any, @ParameterName("p9") Any, @ParameterName("p10") Any, ViewModel>
) : Function2<@ParameterName("p1") ServiceLocator, @ParameterName("p2") ArgumentList, ViewModel> {

    /**
     * All ten resolve calls request Any::class with both other arguments null, so every lookup is
     * the same request, and the wrapped function's ViewModel is returned unchanged.
     */
    override fun invoke(serviceLocator: ServiceLocator, args: ArgumentList): ViewModel {
        // Each of the ten constructor arguments is resolved from the locator in order
        return function.invoke(
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null)
        )
    }
}
