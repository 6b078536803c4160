/*
 * Returns the pairing-search view model for a fragment each time it is invoked, resolving it
 * through Koin. The view model store comes from the owner producer. Creation extras come from the
 * extras producer, or from the fragment's default extras when no producer is given. The qualifier
 * and the parameter producer are passed through unchanged.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingPairingSearchLillyTempoViewModel

class LazyViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: ValueHolder,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: () -> Any,
) : () -> G7PensOnBoardingPairingSearchLillyTempoViewModel {

    override fun invoke(): G7PensOnBoardingPairingSearchLillyTempoViewModel {
        // The owner and extras producers run only when invoke is called, so they reflect the
        // fragment's state at that moment rather than at construction.
        return ViewModelResolver.resolveViewModel(
            vmClass = G7PensOnBoardingPairingSearchLillyTempoViewModel::class,
            viewModelStore = (ownerProducer()).viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            scope = KoinResolver2.resolveKoin(fragment),
            parameters = parametersProducer,
            qualifier = qualifier
        )
    }
}
