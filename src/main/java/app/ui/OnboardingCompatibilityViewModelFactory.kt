/*
 * Builds a BtoOnboardingCompatibilityDialogViewModel on demand for a fragment by passing the
 * produced owner's ViewModelStore, the creation extras, the qualifier, the fragment's Koin scope
 * and optional parameters to ViewModelResolver.resolve.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.BtoOnboardingCompatibilityDialogViewModel

internal class OnboardingCompatibilityViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parametersProducer: (() -> ParametersHolder)?,
) : () -> BtoOnboardingCompatibilityDialogViewModel {
    override fun invoke(): BtoOnboardingCompatibilityDialogViewModel {
        val store = ownerProducer().viewModelStore
        // Extras from the producer take precedence; a missing producer or a null result falls back
        // to the fragment's default creation extras.
        return ViewModelResolver.resolve(
            BtoOnboardingCompatibilityDialogViewModel::class,
            store,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            ScopeResolver.resolveKoin(fragment),
            parametersProducer,
        )
    }
}
