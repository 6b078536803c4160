package app.ui

import androidx.lifecycle.ViewModel

// Resolves the five constructor arguments from the locator and builds the view model.
internal class ViewModelFactory40(
    private val function: (Any?, Any?, Any?, Any?, Any?) -> ViewModel
) : (ServiceLocator, ArgumentList) -> ViewModel {

    override fun invoke(locator: ServiceLocator, arguments: ArgumentList): ViewModel {
        return function.invoke(
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null)
        )
    }
}
