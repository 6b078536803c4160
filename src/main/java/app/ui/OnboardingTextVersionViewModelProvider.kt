/*
 * Lazily builds the onboarding treatment-decisions text-version view model for a fragment when
 * invoked. Each call reads the store owner, creation extras and injector at that moment, so the
 * store owner need not exist when the provider is constructed.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.onboarding.treatmentdecisions.OnboardingTreatmentDecisionsTextVersionViewModel
import app.ui.ViewModelResolver.resolveViewModel

/**
 * Provides a ViewModel for Treatment Decisions text version screens.
 */
class OnboardingTextVersionViewModelProvider(
    private val fragment: Fragment,
    private val parameters: ValueHolder,
    private val storeOwnerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val qualifierProducer: () -> Qualifier?,
) : () -> OnboardingTreatmentDecisionsTextVersionViewModel {
    override fun invoke(): OnboardingTreatmentDecisionsTextVersionViewModel {
        val store = storeOwnerProducer().viewModelStore
        // Without an extras producer, the fragment's default creation extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koin = resolveKoin(fragment)
        // The qualifier producer is forwarded without being called, leaving resolveViewModel to
        // evaluate it.
        return resolveViewModel<OnboardingTreatmentDecisionsTextVersionViewModel>(
            OnboardingTreatmentDecisionsTextVersionViewModel::class,
            store,
            null,
            extras,
            parameters,
            koin,
            qualifierProducer
        )
    }
}
