/*
 * Adapts a fourteen-argument view model constructor function to the two-argument form that
 * receives a service locator and a parameters holder.
 */
package app.ui

import androidx.lifecycle.ViewModel
import kotlin.jvm.functions.Function14
import kotlin.jvm.functions.Function2

// Resolves each of the fourteen constructor arguments from the locator and builds the view model.
public class ViewModelCreator7(
    val factory: Function14<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, ViewModel>,
) : Function2<ServiceLocator, ParametersHolder, ViewModel> {
    /**
     * All fourteen lookups are the same request for Any with null for both other arguments. They
     * run in argument order before factory is called, so a failing lookup stops construction.
     */
    override operator fun invoke(p1: ServiceLocator, p2: ParametersHolder): ViewModel = factory(
        p1.get(Any::class, null, null),
        p1.get(Any::class, null, null),
        p1.get(Any::class, null, null),
        p1.get(Any::class, null, null),
        p1.get(Any::class, null, null),
        p1.get(Any::class, null, null),
        p1.get(Any::class, null, null),
        p1.get(Any::class, null, null),
        p1.get(Any::class, null, null),
        p1.get(Any::class, null, null),
        p1.get(Any::class, null, null),
        p1.get(Any::class, null, null),
        p1.get(Any::class, null, null),
        p1.get(Any::class, null, null),
    )
}
