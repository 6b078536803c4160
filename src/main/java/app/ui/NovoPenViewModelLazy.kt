/*
 * Creates a G7PensNFCOffHelpNovoPenViewModel for a fragment when invoked. Each call reads the
 * store, picks the creation extras and resolves a scope from the fragment, then passes these with
 * the qualifier and parameters to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensNFCOffHelpNovoPenViewModel

class NovoPenViewModelLazy(
    val fragment: Fragment,
    val qualifier: ValueHolder?,
    val storeProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras)?,
    val parametersProducer: (() -> Any?)?
) : () -> G7PensNFCOffHelpNovoPenViewModel {

    /**
     * Each call repeats every lookup, and nothing is cached here.
     */
    override fun invoke(): G7PensNFCOffHelpNovoPenViewModel {
        val store = storeProducer().viewModelStore
        // Extras from the extras producer win when it is given; otherwise the fragment's default
        // creation extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val resolvedScope = ScopeResolver.resolve(fragment)

        return ViewModelResolver.resolve(
            vmClass = G7PensNFCOffHelpNovoPenViewModel::class,
            viewModelStore = store,
            extras = extras,
            qualifier = qualifier,
            scope = resolvedScope,
            parameters = parametersProducer
        )
    }
}
