/*
 * Lazily supplies the onboarding treatment-decisions text-version view model. Each invocation
 * gathers a store, creation extras and a scope from the fragment, then passes them with the
 * optional qualifier and factory producer to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.onboarding.treatmentdecisions.OnboardingTreatmentDecisionsTextVersionViewModel

@GeneratedMarker
class TextVersionViewModelLazy(
    val lifecycleOwner: Fragment,
    val qualifier: Qualifier?,
    val storeOwnerProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras)?,
    val factoryProducer: (() -> Factory)?,
) : () -> OnboardingTreatmentDecisionsTextVersionViewModel {

    override fun invoke(): OnboardingTreatmentDecisionsTextVersionViewModel {
        // The store owner producer runs on every invocation, so the store is not captured when
        // this object is built.
        val store = storeOwnerProducer().viewModelStore
        // Falls back to the fragment's default extras when no producer is given or it yields null
        val extras = extrasProducer?.invoke() ?: lifecycleOwner.defaultViewModelCreationExtras
        val scope = ScopeResolver.resolve(lifecycleOwner)
        // The factory producer is forwarded uncalled, leaving it to the resolver whether to invoke
        // it.
        return ViewModelResolver.resolveViewModel(
            OnboardingTreatmentDecisionsTextVersionViewModel::class,
            store,
            null,
            extras,
            qualifier,
            scope,
            factoryProducer,
        )
    }
}
