/*
 * Adapts a sixteen-parameter function into a two-argument ViewModel factory by filling every
 * parameter with an object fetched from the locator. Each fetch is the same call,
 * resolve(Any::class, null, null), and its results are passed straight through to the wrapped
 * function.
 */
package app.ui

import androidx.lifecycle.ViewModel
import kotlin.jvm.functions.Function16

// Builds a ViewModel, resolving each of the sixteen constructor arguments from the locator in order
class ViewModelFactory45(
    val factory: Function16<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
) : Function2<ServiceLocator, ArgumentList, ViewModel> {
    override operator fun invoke(locator: ServiceLocator, args: ArgumentList): ViewModel {
        // Kotlin evaluates arguments left to right, so the sixteen resolve calls run in parameter
        // order. The cast throws ClassCastException if the wrapped function returns something
        // other than a ViewModel.
        return factory(
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null)
        ) as ViewModel
    }
}
