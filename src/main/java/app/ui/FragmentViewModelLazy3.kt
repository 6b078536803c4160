/*
 * Resolves OnboardingTreatmentDecisionsTextVersionViewModel for a fragment through Koin: each
 * invoke gathers the store, creation extras and Koin scope, then passes them to ViewModelResolver
 * with the qualifier and the uncalled parameter producer.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.onboarding.treatmentdecisions.OnboardingTreatmentDecisionsTextVersionViewModel

/*
 * This is the actual class responsible to create the resolved view model instance.
 */
class FragmentViewModelLazy3(
    private val fragment: Fragment,
    private val qualifier: ValueHolder,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: () -> Any?
    ) : () -> OnboardingTreatmentDecisionsTextVersionViewModel {
    override fun invoke(): OnboardingTreatmentDecisionsTextVersionViewModel {
        // storeProducer runs on every invoke, so the owner is read when resolving, not at
        // construction.
        val viewModelStore = storeProducer().viewModelStore
        // With no extras producer, the fragment's default creation extras are used.
        val creationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The key argument is left at its default.
        return ViewModelResolver.resolveViewModel(
            OnboardingTreatmentDecisionsTextVersionViewModel::class,
            viewModelStore,
            extras = creationExtras,
            qualifier = qualifier,
            scope = KoinResolver2.resolveKoin(fragment),
            parameters = parametersProducer
        )
    }
}
