/*
 * Builds the onboarding treatment decisions text version view model through Koin by getting a
 * store owner, picking creation extras, resolving the fragment's Koin scope and handing everything
 * to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.onboarding.treatmentdecisions.OnboardingTreatmentDecisionsTextVersionViewModel
import org.koin.core.parameter.ParametersDefinition

class TextVersionViewModelProvider(private val fragment: Fragment, private val qualifier: ValueHolder<*>, private val ownerProducer: () -> ViewModelStoreOwner, private val extrasProducer: (() -> CreationExtras)?, private val parameters: ParametersDefinition?) :
    Function0<OnboardingTreatmentDecisionsTextVersionViewModel> {
    override fun invoke(): OnboardingTreatmentDecisionsTextVersionViewModel {
        // The owner and its store are fetched again on every invoke, not once at construction.
        val owner = ownerProducer()
        val store = owner.viewModelStore
        // The supplied producer's extras are used when it exists and returns non-null, otherwise
        // the fragment's default extras.
        val creationExtras: CreationExtras =
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = KoinResolver2.resolveKoin(fragment)
        return ViewModelResolver.resolve(
            OnboardingTreatmentDecisionsTextVersionViewModel::class,
            store,
            extras = creationExtras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
