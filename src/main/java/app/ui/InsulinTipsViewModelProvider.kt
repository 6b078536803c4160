/*
 * Creates the insulin dose logging tips view model on behalf of a fragment. Each call gets the
 * store from the owner producer and picks the creation extras. It then gets a scope for the
 * fragment from KoinResolver2. All of this, together with the optional qualifier and parameters,
 * goes to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.events.addevent.insulin.InsulinSyncDosesLoggingTipsViewModel

class InsulinTipsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> InsulinSyncDosesLoggingTipsViewModel {
    override fun invoke(): InsulinSyncDosesLoggingTipsViewModel {
        val viewModelStore = ownerProducer().viewModelStore
        // The extras producer may be null, and then the fragment's default creation extras are
        // used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = KoinResolver2.resolveKoin(fragment)
        return ViewModelResolver.resolveViewModel(
            vmClass = InsulinSyncDosesLoggingTipsViewModel::class,
            viewModelStore = viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters,
        )
    }
}
