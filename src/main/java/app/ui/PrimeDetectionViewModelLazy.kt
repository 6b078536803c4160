/*
 * Lazily supplies the prime detection option off view model by passing a store, creation extras,
 * qualifier, parameters and a container resolved from the fragment to resolveViewModel.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeDetectionOptionOffViewModel
import app.ui.ViewModelResolver.resolveViewModel

internal class PrimeDetectionViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: ParametersDefinition?
) : () -> G7PensOnboardingPrimeDetectionOptionOffViewModel {

    override fun invoke(): G7PensOnboardingPrimeDetectionOptionOffViewModel {
        // Each call asks storeProducer for a fresh owner and uses its view model store; extras
        // come from extrasProducer when given, otherwise from the fragment's default view model
        // creation extras.
        return resolveViewModel(
            G7PensOnboardingPrimeDetectionOptionOffViewModel::class,
            storeProducer().viewModelStore,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            resolveKoin(fragment),
            parametersProducer
        )
    }
}
