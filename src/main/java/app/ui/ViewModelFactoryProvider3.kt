/*
 * Builds the priming view model for a fragment through Koin. On every call it looks up the store
 * owner, the creation extras and the fragment's Koin scope, then passes them to the resolver with
 * the given qualifier.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensWhatIsPrimeViewModel

@KeepCodeLogic
internal class ViewModelFactoryProvider3(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val stateProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parametersProducer: () -> Any?,
) : () -> G7PensWhatIsPrimeViewModel {
    override fun invoke(): G7PensWhatIsPrimeViewModel {
        val storeOwner = stateProducer()
        val viewModelStore = storeOwner.viewModelStore
        // Falls back to the fragment's default creation extras when no extras producer is given or
        // when it returns null.
        val creationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scopeRegistryOwner = ScopeResolver.resolveKoin(fragment)
        // The parameters producer is passed on as a lambda, so the resolver decides whether and
        // when to invoke it.
        return ViewModelResolver.resolveViewModel(
            G7PensWhatIsPrimeViewModel::class,
            viewModelStore,
            extras = creationExtras,
            qualifier = qualifier,
            scope = scopeRegistryOwner,
            parameters = parametersProducer,
        )
    }
}
