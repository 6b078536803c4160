/*
 * Builds a ViewModel when invoked, for use as a lazy factory. It first asks ownerProducer for the
 * store owner and takes its ViewModelStore. It then takes creation extras from extrasProducer, or
 * the fragment's defaults when none is given. Finally it resolves the Koin scope from the fragment
 * and passes all of these to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelFactoryProvider2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ViewModel> {
    override operator fun invoke(): ViewModel {
        val owner =  ownerProducer()
        val store =  owner.viewModelStore
        // A null extrasProducer and a producer that returns null both fall back to the fragment's
        // default extras.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope =  ScopeResolver.resolveKoin(fragment)
        return ViewModelResolver.resolve(
            vmClass = ViewModel::class,
            viewModelStore = store,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
