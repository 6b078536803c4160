/*
 * Supplies an UnrecoverableErrorStateViewModel on demand. Each invoke gets the view model store
 * from the owner producer and uses the supplied creation extras, or the fragment's defaults when
 * there is no extras producer. It then resolves the fragment's dependency scope and passes all of
 * these, with the qualifier and parameters, to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.dexcomone.ui.screens.glucose.screenstates.UnrecoverableErrorStateViewModel

class UnrecoverableErrorViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: () -> ParametersHolder
) : () -> UnrecoverableErrorStateViewModel
{

    override fun invoke(): UnrecoverableErrorStateViewModel {
        val store = ownerProducer().viewModelStore
        val resolvedExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koinScope = ScopeResolver.resolveScope(fragment)

        return ViewModelResolver.resolveViewModel(
            UnrecoverableErrorStateViewModel::class,
            store,
            null,
            resolvedExtras,
            qualifier,
            koinScope,
            parameters
        )
    }
}
