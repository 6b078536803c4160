/*
 * Serves as the factory behind a lazily created consent view model: each invoke gets the store
 * from the owner producer, chooses the creation extras, resolves a Koin scope for the fragment,
 * and passes these with the qualifier and parameters to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.consent.BtoOnboardingConsentRequiredViewModel

// Resolves the consent view model from the owner's store, using the given creation extras or the fragment's defaults.
class ConsentViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: ViewModelQualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> InjectionParameters?)?,
) : Function0<BtoOnboardingConsentRequiredViewModel> {
    override fun invoke(): BtoOnboardingConsentRequiredViewModel {
        // The owner producer runs only when invoke runs, so the owner is picked at first use
        // rather than at construction.
        val vmStore = ownerProducer().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = KoinResolver2.resolveKoin(fragment)
        return ViewModelResolver.resolveViewModel(
            BtoOnboardingConsentRequiredViewModel::class,
            vmStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters,
        )
    }
}
