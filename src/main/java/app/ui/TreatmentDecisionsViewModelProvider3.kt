/*
 * Produces the onboarding treatment decisions view model on demand by collecting a store, creation
 * extras and a fragment-derived scope on each call and passing them to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.onboarding.treatmentdecisions.OnboardingTreatmentDecisionsViewModel

/**
 * Resolves OnboardingTreatmentDecisionsViewModel from the produced owner's ViewModelStore,
 * falling back to the fragment's default creation extras when none are produced.
 */
class TreatmentDecisionsViewModelProvider3(
    private val fragment: Fragment,
    private val qualifier: ViewModelQualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: () -> Any?
) : () -> OnboardingTreatmentDecisionsViewModel {
    override fun invoke(): OnboardingTreatmentDecisionsViewModel {
        // Calling the producer here, not at construction, lets the store owner be picked at the
        // moment the view model is requested.
        val storeOwner = storeProducer()
        val store = storeOwner.viewModelStore
        // This is null only when no extras producer was given, which triggers the fallback below.
        var extras = extrasProducer?.invoke()
        if (extras == null) {
            extras = fragment.defaultViewModelCreationExtras
        }
        val scope = ScopeResolver.resolve(fragment)
        // Null goes in the third slot, and the parameters producer is handed over without being
        // called.
        return ViewModelResolver.resolve(
            OnboardingTreatmentDecisionsViewModel::class,
            store,
            null,
            extras,
            qualifier,
            scope,
            parameters
        )
    }
}
