/*
 * Supplies the onboarding sensor insertion instructions view model, resolved through Koin from a
 * chosen view model store. Each call invokes the store-owner and extras lambdas again. It then
 * hands the store, the extras, the qualifier, the fragment's Koin instance and the parameters
 * lambda to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorInsertionInstructionsViewModel

internal class OnboardingViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwner: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras?)?,
    private val parameters: () -> ParametersHolder?,
) : () -> OnboardingSensorInsertionInstructionsViewModel {
    override fun invoke(): OnboardingSensorInsertionInstructionsViewModel {
        val owner = storeOwner()
        val store = owner.viewModelStore
        // If there is no extras provider, or it returns null, the fragment's default creation
        // extras are used instead.
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras

        return ViewModelResolver.resolveViewModel(
            OnboardingSensorInsertionInstructionsViewModel::class,
            viewModelStore = store,
            extras = extras,
            qualifier = qualifier,
            scope = KoinResolver2.resolveKoin(fragment),
            parameters = parameters
        )
    }
}
