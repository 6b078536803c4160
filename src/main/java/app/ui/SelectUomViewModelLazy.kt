/*
 * Supplies a SelectUomViewModel for a fragment on demand. Each call gets the store from the owner
 * producer and picks the creation extras. It then finds the fragment's scope and asks
 * ViewModelResolver for the view model with the stored qualifier and parameters.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.uom.SelectUomViewModel

class SelectUomViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> Any?)?
) : () -> SelectUomViewModel {

    override operator fun invoke(): SelectUomViewModel {
        // Resolves the view model in the fragment's scope, falling back to the fragment's default creation extras.
        val viewModelStore: ViewModelStore = storeProducer().viewModelStore
        val creationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The scope comes from the fragment itself, not from the store owner, so both may differ.
        val scope = FragmentScopes.scopeOf(fragment)
        return ViewModelResolver.resolve(
            SelectUomViewModel::class,
            viewModelStore,
            extras = creationExtras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
