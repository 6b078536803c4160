/*
 * Resolves the G7PensOnBoardingInternetRequiredDialogViewModel for a fragment each time it is
 * invoked. It takes the view model store from the store-owner producer and chooses creation
 * extras. It then passes these, with the qualifier, the parameters definition and a Koin scope
 * resolved from the fragment, to ViewModelResolver.resolveViewModel.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensOnBoardingInternetRequiredDialogViewModel

private class PensOnBoardingViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersDefinition: (() -> ParametersHolder)?
) : Function0<G7PensOnBoardingInternetRequiredDialogViewModel> {
    override fun invoke(): G7PensOnBoardingInternetRequiredDialogViewModel {
        // The producer runs on every invocation, so the store owner is the one current at that
        // moment, not at construction.
        val viewModelStore = storeOwnerProducer().viewModelStore
        // Fall back to the fragment's default extras when no producer is given or it yields none
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return ViewModelResolver.resolveViewModel(
            G7PensOnBoardingInternetRequiredDialogViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = KoinResolver2.resolveKoin(fragment),
            parameters = parametersDefinition
        )
    }
}
