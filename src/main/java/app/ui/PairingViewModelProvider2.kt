/*
 * Resolves a G7PensOnBoardingPairToAppViewModel for a fragment each time it is invoked. It gets
 * the store owner from ownerProvider, picks creation extras, looks up the service locator through
 * ScopeResolver, and then passes everything to ViewModelResolver.resolveViewModel.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingPairToAppViewModel

class PairingViewModelProvider2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProvider: Function0<Any>,
    private val extrasProvider: Function0<Any>?,
    private val parametersProvider: Function0<Any>
) : Function0<Any> {
    override operator fun invoke(): Any {
        // The cast throws ClassCastException if ownerProvider returns anything that is not a
        // ViewModelStoreOwner.
        val viewModelStoreOwner = ownerProvider.invoke() as ViewModelStoreOwner
        val vs = viewModelStoreOwner.viewModelStore
        // Supplied extras win. When extrasProvider is absent or yields null, the fragment's
        // default creation extras are used.
        var empty: CreationExtras? = extrasProvider?.invoke() as CreationExtras?
        if (empty == null) {
            empty = fragment.defaultViewModelCreationExtras
        }
        val serviceLocator = ScopeResolver.resolveKoin(fragment)

        // parametersProvider is passed through without being invoked, so the resolver decides when
        // to call it.
        return ViewModelResolver.resolveViewModel(
            G7PensOnBoardingPairToAppViewModel::class,
            vs,
            null,
            empty,
            qualifier,
            serviceLocator,
            parametersProvider
        )
    }
}
