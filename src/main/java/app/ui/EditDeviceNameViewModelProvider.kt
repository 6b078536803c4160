/*
 * Yields the G7PensEditDeviceNameViewModel when invoked: each call reads the store from
 * ownerProducer, picks creation extras, and passes them with key, parameters and the result of
 * ScopeResolver.resolveKoin(fragment) to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.insulinpen.editdevicename.G7PensEditDeviceNameViewModel

/**
 * Resolves the [G7PensEditDeviceNameViewModel] for a fragment when invoked.
 */
class EditDeviceNameViewModelProvider(
    private val fragment: Fragment,
    private val key: ValueHolder?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> Any)?
) : () -> Any {
    override fun invoke(): Any {
        val viewModelStore = ownerProducer().viewModelStore
        // Extras from extrasProducer take precedence; without it the fragment's default creation
        // extras are used.
        val extras: CreationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return ViewModelResolver.resolveViewModel(G7PensEditDeviceNameViewModel::class, viewModelStore, null, extras, key, ScopeResolver.resolveKoin(fragment), parameters)
    }
}
