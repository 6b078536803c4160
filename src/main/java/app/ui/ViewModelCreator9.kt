package app.ui

import androidx.lifecycle.ViewModel

typealias VMFactory = (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> ViewModel

/**
 * Builds a view model by resolving each of the eight constructor arguments from the locator.
 */
class ViewModelCreator9(
    private val factory: VMFactory
) : (ServiceLocator, ArgumentList) -> ViewModel {
    override fun invoke(sl: ServiceLocator, al: ArgumentList): ViewModel = factory(
        sl.get(Any::class, null, null),
        sl.get(Any::class, null, null),
        sl.get(Any::class, null, null),
        sl.get(Any::class, null, null),
        sl.get(Any::class, null, null),
        sl.get(Any::class, null, null),
        sl.get(Any::class, null, null),
        sl.get(Any::class, null, null)
    )
}
