/*
 * Supplies a G7PensCancelSetupBeforePairingNovoPenViewModel, looked up through Koin for the given
 * fragment, each time it is invoked. It reads the store from storeOwner, builds the creation
 * extras, resolves the fragment's Koin scope, then hands these with qualifier and parameters to
 * ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensCancelSetupBeforePairingNovoPenViewModel

class NovoPenViewModelProvider2(
    private val fragment: Fragment,
    private val qualifier: ValueHolder?,
    private val storeOwner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> Any?)?
) : () -> Any? {
    override fun invoke(): Any? {
        val viewModelStore = storeOwner().viewModelStore
        // The fragment's default extras are used both when extrasProducer is null and when it
        // returns null.
        val creationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = ScopeResolver.resolveKoin(fragment)

        return ViewModelResolver.resolveViewModel(
            G7PensCancelSetupBeforePairingNovoPenViewModel::class,
            viewModelStore,
            null,
            creationExtras,
            qualifier,
            scope,
            parameters
        )
    }
}
