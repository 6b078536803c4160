package app.ui

import androidx.lifecycle.ViewModel

// Resolves the five constructor dependencies from the locator and hands them to the creator.
internal class SearchViewModelFactory(
    private val creator: (
        Any,
        Any,
        Any,
        Any,
        Any,
    ) -> ViewModel
) : (ServiceLocator, ArgumentList) -> ViewModel {
    override fun invoke(locator: ServiceLocator, args: ArgumentList): ViewModel =
        creator(
            locator.get(),
            locator.get(),
            locator.get(),
            locator.get(),
            locator.get(),
        )
}
