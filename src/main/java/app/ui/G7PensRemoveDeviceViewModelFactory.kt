/*
 * Produces a G7PensRemoveDeviceDialogViewModel on demand. Each invoke reads the owner's
 * ViewModelStore and the creation extras, resolves a scope for the fragment, and then passes these
 * to resolveViewModel together with the qualifier and parameter producer. Because the store and
 * extras come from producers, they are read when the view model is requested, not when the factory
 * is built.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensRemoveDeviceDialogViewModel
import app.ui.ViewModelResolver.resolveViewModel

 class G7PensRemoveDeviceViewModelFactory(private val fragment: Fragment, private val vHolder: ValueHolder, private val vmStoreProducer: () -> ViewModelStoreOwner, private val extrasProducer: (() -> CreationExtras)?, private val parametersProducer: () -> ScopeParams) : () -> G7PensRemoveDeviceDialogViewModel {
    override fun invoke(): G7PensRemoveDeviceDialogViewModel {
        val vmStore: ViewModelStore = vmStoreProducer().viewModelStore
        // Falls back to the fragment's extras when no producer is given or it yields none
        val extras: CreationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = resolveKoin(fragment)
        // The parameter producer is passed without being invoked, so resolveViewModel decides
        // whether and when to call it.
        return resolveViewModel(G7PensRemoveDeviceDialogViewModel::class, vmStore, extras = extras, qualifier = vHolder, scope = scope, parameters = parametersProducer)
    }
}
