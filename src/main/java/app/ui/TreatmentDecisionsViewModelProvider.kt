/*
 * When invoked, produces the onboarding treatment-decisions text-version view model for a
 * fragment, resolving it within the fragment's current scope.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.onboarding.treatmentdecisions.OnboardingTreatmentDecisionsTextVersionViewModel

class TreatmentDecisionsViewModelProvider(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val ownerProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras)?,
    val parameters: (() -> ParametersHolder)?
) : () -> OnboardingTreatmentDecisionsTextVersionViewModel {

    override fun invoke(): OnboardingTreatmentDecisionsTextVersionViewModel {
        // The owner is asked for its store on every invocation rather than once at construction.
        val viewModelStore = ownerProducer().viewModelStore
        // Caller-supplied extras win; without them the fragment's default creation extras are
        // used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // Qualifier and the parameters producer pass through unchanged; the producer is not
        // invoked here.
        return viewModelResolver(
            clazz = OnboardingTreatmentDecisionsTextVersionViewModel::class,
            viewModelStore = viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.currentScope,
            parameters = parameters
        )
    }
}
