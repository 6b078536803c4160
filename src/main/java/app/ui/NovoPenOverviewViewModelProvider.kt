/*
 * Builds a G7PensOverviewNovoPenViewModel on demand. Each call gets a ViewModelStore from the
 * current owner, picks creation extras and resolves a scope from the fragment. It then passes
 * these, with the qualifier and parametersProducer, to ViewModelResolver.resolveViewModel.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.insulinpen.G7PensOverviewNovoPenViewModel
import app.ui._u1ac0u871u865

class NovoPenOverviewViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: _u1ac0u871u865?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parametersProducer: () -> Any?,
) : () -> G7PensOverviewNovoPenViewModel {
    override fun invoke(): G7PensOverviewNovoPenViewModel {
        // The owner is fetched on every invocation rather than kept, so each call uses whatever
        // owner the provider returns at that moment.
        val storeOwner = storeOwnerProvider()
        val store = storeOwner.viewModelStore
        // Fall back to the fragment's default extras when none are produced
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = ScopeResolver.resolveScope(fragment)

        return ViewModelResolver.resolveViewModel(
            vmClass = G7PensOverviewNovoPenViewModel::class,
            viewModelStore = store,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parametersProducer
        )
    }
}
