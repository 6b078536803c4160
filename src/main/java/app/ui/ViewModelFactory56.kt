/*
 * Function object that builds a ViewModel by calling a wrapped eight-parameter function with
 * values looked up in a service locator.
 */
package app.ui

import androidx.lifecycle.ViewModel

/**
 * Adapts an eight-argument constructor to a view model factory, resolving each argument from the locator.
 */
class ViewModelFactory56(
    private val factory: (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
) : (ServiceLocator, ArgumentList) -> ViewModel {
    /**
     * Each of the eight slots asks the locator for Any with both other arguments null, and the
     * args list is never read; a null or non-ViewModel result makes the final cast throw.
     */
    override fun invoke(locator: ServiceLocator, args: ArgumentList): ViewModel =
        factory(
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
        ) as ViewModel
}
