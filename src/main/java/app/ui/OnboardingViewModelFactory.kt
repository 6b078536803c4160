/*
 * Supplies the onboarding pairing-code dialog view model through ViewModelResolver. It combines a
 * view model store owner, creation extras, a Koin qualifier, the fragment's Koin instance and
 * optional parameters.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.onboarding.OnboardingEditPairingCodeDialogViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class OnboardingViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeSupplier: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersDefinition: (() -> ParametersHolder)?
) : () -> OnboardingEditPairingCodeDialogViewModel {
    override fun invoke(): OnboardingEditPairingCodeDialogViewModel {
        // Each call reads the store owner and extras again. Without an extras producer, the
        // fragment's default creation extras are used, and the key argument is passed as null.
        return ViewModelResolver.resolve(
            OnboardingEditPairingCodeDialogViewModel::class,
            storeSupplier().viewModelStore,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            KoinResolver2.resolveKoin(fragment),
            parametersDefinition
        )
    }
}
