/*
 * Resolves a G7PensTroubleshootingTipsNovoPenViewModel for a fragment each time it is invoked. It
 * takes the view-model store from the owner provider, picks the creation extras, and gets a Koin
 * scope for the fragment. These are passed with the value holder and the parameter provider to
 * ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensTroubleshootingTipsNovoPenViewModel
import org.koin.core.parameter.ParametersHolder

class TroubleshootingViewModelProvider(
        val fragment: Fragment,
        val valueHolder: ValueHolder,
        val ownerProvider: () -> ViewModelStoreOwner,
        val extrasProvider: (() -> CreationExtras)?,
        val parametersProvider: () -> ParametersHolder
) : () -> G7PensTroubleshootingTipsNovoPenViewModel {
    override fun invoke(): G7PensTroubleshootingTipsNovoPenViewModel {
        val viewModelStore = this.ownerProvider.invoke().viewModelStore
        // When no extras provider is given, the fragment's default creation extras are used
        // instead.
        val extras = this.extrasProvider?.invoke() ?: this.fragment.defaultViewModelCreationExtras
        // parametersProvider is passed without being called, so the resolver decides when it is
        // invoked.
        return ViewModelResolver.resolve<G7PensTroubleshootingTipsNovoPenViewModel>(
            G7PensTroubleshootingTipsNovoPenViewModel::class,
            viewModelStore,
            null,
            extras,
            this.valueHolder,
            ScopeResolver.resolveKoin(this.fragment),
            this.parametersProvider
        )
    }
}
