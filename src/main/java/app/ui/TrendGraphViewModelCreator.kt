/*
 * Adapts a twelve-parameter factory into a function of a locator and an argument list that returns
 * a ViewModel. The arguments are filled in left to right from separate locator lookups.
 */
package app.ui

import androidx.lifecycle.ViewModel

/**
 * Builds a view model by resolving each of the twelve factory arguments from the locator.
 */
internal class TrendGraphViewModelCreator(
    private val factory: (
        Any?,
        Any?,
        Any?,
        Any?,
        Any?,
        Any?,
        Any?,
        Any?,
        Any?,
        Any?,
        Any?,
        Any?
    ) -> Any?
) : (ServiceLocator, ArgumentList) -> ViewModel {
    override fun invoke(locator: ServiceLocator, args: ArgumentList): ViewModel {
        // Every lookup passes Any::class and two nulls. The factory's result is cast to ViewModel,
        // so a factory that returns null or a non-ViewModel fails at the cast.
        return factory(
            locator.inject(Any::class, null, null),
            locator.inject(Any::class, null, null),
            locator.inject(Any::class, null, null),
            locator.inject(Any::class, null, null),
            locator.inject(Any::class, null, null),
            locator.inject(Any::class, null, null),
            locator.inject(Any::class, null, null),
            locator.inject(Any::class, null, null),
            locator.inject(Any::class, null, null),
            locator.inject(Any::class, null, null),
            locator.inject(Any::class, null, null),
            locator.inject(Any::class, null, null)
        ) as ViewModel
    }
}
