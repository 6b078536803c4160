/*
 * Supplies a TransmitterPairingHelpViewModel for a fragment on each invocation. The store comes
 * from the owner supplier, the extras from the producer or the fragment default, and the scope
 * from the fragment. All of these, with the qualifier and parameters, go to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.glucose.screenstates.TransmitterPairingHelpViewModel

class TransmitterPairingHelpViewModelProvider2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> TransmitterPairingHelpViewModel {

    operator override fun invoke(): TransmitterPairingHelpViewModel {
        // The owner supplier runs on every invocation, so the store belongs to whatever owner it
        // returns at that moment.
        val vm = owner()
        val store = vm.viewModelStore

        // The fragment's default extras are used when no producer is given or the producer returns
        // null.
        val extras = extrasProducer?.invoke()
            ?: fragment.defaultViewModelCreationExtras

        val scope = ScopeResolver.resolveScope(fragment)
        val resolved = ViewModelResolver.resolveViewModel(
            TransmitterPairingHelpViewModel::class,
            store,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
        return resolved
    }
}
