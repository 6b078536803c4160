/*
 * Builds a ViewModel from an eleven-argument factory function and exposes it as a two-argument
 * function of a service locator and an argument list. Each argument comes from its own resolve
 * call, taken in the order Arg1 to Arg11. The factory's result is returned as is.
 */
package app.ui

import androidx.lifecycle.ViewModel

import kotlin.jvm.functions.Function11
import kotlin.jvm.functions.Function2

class ViewModelFactory49<Arg1: Any, Arg2: Any, Arg3: Any, Arg4: Any, Arg5: Any, Arg6: Any, Arg7: Any, Arg8: Any, Arg9: Any, Arg10: Any, Arg11: Any>(
        private val factory: Function11<Arg1, Arg2, Arg3, Arg4, Arg5, Arg6, Arg7, Arg8, Arg9, Arg10, Arg11, ViewModel>
) : Function2<ServiceLocator, ArgumentList, ViewModel> {

    // Each of the eleven constructor arguments is resolved from the service locator.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(serviceLocator: ServiceLocator, argumentList: ArgumentList): ViewModel {
        // Because of type erasure, the casts to Arg1 through Arg11 are not checked at this line; a
        // wrongly typed resolved object fails later, inside the factory.
        return factory(
                serviceLocator.resolve(Any::class, null, null) as Arg1,
                serviceLocator.resolve(Any::class, null, null) as Arg2,
                serviceLocator.resolve(Any::class, null, null) as Arg3,
                serviceLocator.resolve(Any::class, null, null) as Arg4,
                serviceLocator.resolve(Any::class, null, null) as Arg5,
                serviceLocator.resolve(Any::class, null, null) as Arg6,
                serviceLocator.resolve(Any::class, null, null) as Arg7,
                serviceLocator.resolve(Any::class, null, null) as Arg8,
                serviceLocator.resolve(Any::class, null, null) as Arg9,
                serviceLocator.resolve(Any::class, null, null) as Arg10,
                serviceLocator.resolve(Any::class, null, null) as Arg11,
        )
    }
}
