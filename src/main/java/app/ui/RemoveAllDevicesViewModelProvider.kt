/*
 * Lazily supplies a G7PensRemoveAllDevicesDialogViewModel for a fragment by passing the store,
 * extras, qualifier, scope and parameters to ViewModelResolver.resolveViewModel.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensRemoveAllDevicesDialogViewModel

class RemoveAllDevicesViewModelProvider(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val owner: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras?)?,
    val parameters: (() -> Any)?
) : () -> Any? {
    override fun invoke(): Any? {
        // The owner is asked again on every invoke, not cached.
        val store = owner().viewModelStore
        // Uses the fragment's default creation extras when no producer is given or it returns
        // null.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = ScopeResolver.resolveScope(fragment)
        return ViewModelResolver.resolveViewModel(
            G7PensRemoveAllDevicesDialogViewModel::class,
            store,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
