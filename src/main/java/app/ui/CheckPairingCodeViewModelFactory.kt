/*
 * Resolves a CheckPairingCodeViewModel when invoked as a no-argument function. It takes the store
 * from ownerProducer and the extras from extrasProducer or the fragment's defaults. It resolves
 * the scope from the fragment, then passes all of these to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.glucose.screenstates.CheckPairingCodeViewModel

class CheckPairingCodeViewModelFactory(
        val fragment: Fragment,
        val qualifier: Qualifier?,
        val ownerProducer: () -> ViewModelStoreOwner,
        val extrasProducer: (() -> CreationExtras)?,
        val parameters: (() -> Any?)?
) : () -> CheckPairingCodeViewModel {
    override fun invoke(): CheckPairingCodeViewModel {
        val viewModelStore = ownerProducer().viewModelStore
        // Caller-supplied extras take precedence. With no producer, the fragment's default
        // creation extras are used.
        val creationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope: Scope = ScopeResolver.resolveKoin(fragment)
        // parameters is passed as a producer and is not called here, so the resolver decides
        // whether and when to evaluate it.
        return ViewModelResolver.resolveViewModel(
                CheckPairingCodeViewModel::class,
                viewModelStore,
                extras = creationExtras,
                qualifier = qualifier,
                scope = scope,
                parameters = parameters
        )
    }
}
