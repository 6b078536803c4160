/*
 * Builds a ViewModel by fetching nine values from the service locator and passing them, in order,
 * to the wrapped function.
 */
package app.ui

import androidx.lifecycle.ViewModel

class ViewModelFactory(
    val function: (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
) : (ServiceLocator, InjectionParameters) -> ViewModel {
    /**
     * The parameters argument is ignored; each get asks for Any with null for both other
     * arguments, and the cast fails if the function's result is not a ViewModel.
     */
    override operator fun invoke(locator: ServiceLocator, parameters: InjectionParameters): ViewModel = function.invoke(
        locator.get(Any::class, null, null),
        locator.get(Any::class, null, null),
        locator.get(Any::class, null, null),
        locator.get(Any::class, null, null),
        locator.get(Any::class, null, null),
        locator.get(Any::class, null, null),
        locator.get(Any::class, null, null),
        locator.get(Any::class, null, null),
        locator.get(Any::class, null, null)
    ) as ViewModel
}
