/*
 * Turns a thirteen-argument view model factory into a two-argument factory over a ServiceLocator
 * and a ParametersHolder, filling every argument with a locator lookup.
 */
package app.ui

import androidx.lifecycle.ViewModel
import kotlin.jvm.functions.Function13
import kotlin.jvm.functions.Function2

/**
 * Wraps function13 so it can be passed wherever a (ServiceLocator, ParametersHolder) -> ViewModel
 * function is expected.
 */
public class Function13Adapter(
    @JvmField
    public val function13: Function13<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, ViewModel>
) : Function2<ServiceLocator, ParametersHolder, ViewModel> {
    // Resolves each of the thirteen arguments from the locator, in order, and builds the view model
    override fun invoke(locator: ServiceLocator, params: ParametersHolder): ViewModel {
        // params is never read, and all thirteen lookups pass identical arguments to locator.get.
        return function13.invoke(
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null)
        )
    }
}
