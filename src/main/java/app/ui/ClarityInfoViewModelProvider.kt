/*
 * Builds a ClarityInfoViewModel on demand through Koin. It reads the view model store from the
 * owner function, picks the creation extras and resolves the Koin scope from the fragment. It then
 * hands all of these, with the qualifier and parameters and no key, to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.clarity.ClarityInfoViewModel

public class ClarityInfoViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: ValueHolder?,
    private val owner: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras>?,
    private val parameters: Function0<*>?
) : Function0<ClarityInfoViewModel> {

    override fun invoke(): ClarityInfoViewModel {
        val store = owner().viewModelStore
        // Falls back to the fragment's default creation extras when no producer is given.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = ScopeResolver.resolveKoin(fragment)
        return ViewModelResolver.resolveViewModel(
            vmClass = ClarityInfoViewModel::class,
            viewModelStore = store,
            key = null,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
