/*
 * Builds the tips dialog view model for a fragment each time it is invoked. It takes the store
 * from the supplied owner, picks creation extras, and resolves a scope from the fragment. These go
 * to ViewModelResolver with the qualifier and the parameters supplier.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensAutomaticLoggingTipsDialogViewModel

class TipsViewModelProvider(
    val fragment: Fragment,
    val valueHolder: ValueHolder,
    val storeOwnerHolder: () -> ViewModelStoreOwner,
    val extensionsHolder: (() -> CreationExtras?)?,
    val parametersHolder: () -> ParametersHolder?
) : () -> G7PensAutomaticLoggingTipsDialogViewModel {
    override fun invoke(): G7PensAutomaticLoggingTipsDialogViewModel {
        val store = storeOwnerHolder().viewModelStore
        // Supplied extras take priority. If the extras supplier is absent or returns null, the
        // fragment's default creation extras are used.
        val extras = extensionsHolder?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = KoinResolver2.resolveKoin(fragment)
        // The store key is left at its default
        return ViewModelResolver.resolve(
            G7PensAutomaticLoggingTipsDialogViewModel::class,
            store,
            extras = extras,
            qualifier = valueHolder,
            scope = scope,
            parameters = parametersHolder
        )
    }
}
