/*
 * Supplies the onboarding sensor insertion instructions view model on each invoke: it reads the
 * store from the owner provider, picks creation extras, and hands both to ViewModelResolver with
 * the fragment's Koin instance and the parameter supplier.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorInsertionInstructionsViewModel

class OnboardingViewModelProvider4(
    val fragment: Fragment,
    val valueHolder: ValueHolder,
    val ownerProvider: () -> ViewModelStoreOwner,
    val extrasProvider: (() -> CreationExtras)?,
    val parametersProvider: () -> ScopeParams
) : () -> OnboardingSensorInsertionInstructionsViewModel {
    override fun invoke(): OnboardingSensorInsertionInstructionsViewModel {
        val viewModelStore = ownerProvider().viewModelStore
        // Falls back to the fragment's default creation extras when no extras provider was given.
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras

        return ViewModelResolver.resolveViewModel(
            OnboardingSensorInsertionInstructionsViewModel::class,
            viewModelStore,
            null,
            extras,
            valueHolder,
            KoinResolver2.resolveKoin(fragment),
            parametersProvider
        )
    }
}
