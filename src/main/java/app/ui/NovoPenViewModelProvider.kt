/*
 * Supplies the NovoPen insulin-type onboarding view model for a fragment through Koin. Each call
 * reads the store owner, creation extras and parameters from the supplied lambdas. It then hands
 * them, together with the fragment's Koin scope, to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.IG7PensOnboardingSelectInsulinTypeNovoPenViewModel
import org.koin.android.ext.android.getKoinScope

internal class NovoPenViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras?)?,
    private val parametersProvider: () -> ParametersHolder
) : () -> IG7PensOnboardingSelectInsulinTypeNovoPenViewModel {

    override fun invoke(): IG7PensOnboardingSelectInsulinTypeNovoPenViewModel {
        val viewModelStore = storeOwnerProvider().viewModelStore
        // Extras fall back to the fragment's defaults when no provider is given or the provider
        // returns null.
        val defaultExtras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koinScope = fragment.getKoinScope()
        return ViewModelResolver.resolveViewModel(
            IG7PensOnboardingSelectInsulinTypeNovoPenViewModel::class,
            viewModelStore,
            null,
            defaultExtras,
            qualifier,
            koinScope,
            parametersProvider
        )
    }
}
