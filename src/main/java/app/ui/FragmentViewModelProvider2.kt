/*
 * Builds a G7PensFindSpotInstructionsViewModel for a fragment when invoked. It gathers a view
 * model store, creation extras and a scope from ScopeResolver, then hands them with the qualifier
 * to ViewModelResolver.resolveViewModel.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensFindSpotInstructionsViewModel

class FragmentViewModelProvider2(
    private val fragment: Fragment,
    private val qualifier: ValueHolder,
    private val storeOwner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: () -> Any?,
) : () -> G7PensFindSpotInstructionsViewModel {
    override fun invoke(): G7PensFindSpotInstructionsViewModel {
        // The store owner lambda runs on every invoke, not at construction, so the store is chosen
        // at call time.
        val store = storeOwner().viewModelStore
        // Falls back to the fragment's default extras when no producer is given or it yields null
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The parameters lambda is passed on without being called here.
        return ViewModelResolver.resolveViewModel(
            vmClass = G7PensFindSpotInstructionsViewModel::class,
            viewModelStore = store,
            qualifier = qualifier,
            extras = extras,
            scope = ScopeResolver.resolveKoin(fragment),
            parameters = parameters,
        )
    }
}
