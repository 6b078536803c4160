/*
 * Resolves the prime detection text view model through Koin whenever it is invoked. Each call
 * reads the store from the owner producer, chooses the creation extras, and hands them, the
 * qualifier and the parameters to the resolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeDetectionTextViewModel

class PrimeDetectionViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier2?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: () -> ParametersHolder?
) : () -> G7PensOnboardingPrimeDetectionTextViewModel {
    override fun invoke(): G7PensOnboardingPrimeDetectionTextViewModel {
        val viewModelStore = ownerProducer().viewModelStore
        var extras = extrasProducer?.invoke()
        // Uses the fragment's default extras when there is no extras producer or it returns null.
        if (extras == null) {
            extras = fragment.defaultViewModelCreationExtras
        }
        val koin = KoinResolver2.resolveKoin(fragment)
        return ViewModelResolver.resolveViewModel(G7PensOnboardingPrimeDetectionTextViewModel::class, viewModelStore, null, extras, qualifier, koin, parameters)
    }
}
