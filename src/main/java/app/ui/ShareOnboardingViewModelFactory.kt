package app.ui

import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Resolves the seven constructor dependencies from the scope and builds the view model.
internal class ShareOnboardingViewModelFactory(
    private val viewModelConstructor: (Any, Any, Any, Any, Any, Any, Any) -> ViewModel,
) : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(locator: Scope, holder: ParametersHolder): ViewModel = viewModelConstructor(
        locator.get(),
        locator.get(),
        locator.get(),
        locator.get(),
        locator.get(),
        locator.get(),
        locator.get(),
    )
}
