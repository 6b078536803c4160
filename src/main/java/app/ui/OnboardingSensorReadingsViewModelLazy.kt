/*
 * Produces the sensor readings text-version ViewModel on each invoke by collecting a store,
 * creation extras and the fragment's resolved scope, then passing them with the qualifier to
 * ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.onboarding.sensorreadings.OnboardingSensorReadingsTextVersionViewModel

// Class: OnboardingSensorReadingsViewModelLazy
// Base: Function0<OnboardingSensorReadingsTextVersionViewModel>
// Role: Resolves the sensor readings ViewModel from the owner's ViewModelStore and the fragment's scope.
class OnboardingSensorReadingsViewModelLazy(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val ownerProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras)?,
    val parametersProducer: (() -> ParametersHolder)?,
) : Function0<OnboardingSensorReadingsTextVersionViewModel> {
    override fun invoke(): OnboardingSensorReadingsTextVersionViewModel {
        // Calling ownerProducer here, not at construction, ties the store to the owner current at
        // this call.
        val storeOwner = ownerProducer()
        val store = storeOwner.viewModelStore
        // With no extrasProducer, the fragment's default creation extras are used.
        val creationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val resolvedScope = fragment.resolveScope()

        // The parameters producer is passed on without being invoked.
        return ViewModelResolver.getViewModel(
            OnboardingSensorReadingsTextVersionViewModel::class,
            store,
            extras = creationExtras,
            qualifier = qualifier,
            scope = resolvedScope,
            parameters = parametersProducer,
        )
    }
}
