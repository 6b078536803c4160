/*
 * Creates a view model for a fragment lazily: each invoke reads the owner's store, chooses
 * creation extras, resolves a scope from the fragment and passes these, the held qualifier and the
 * parameter producer to ViewModelResolver.resolve.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensActiveDeviceDetailsViewModel

internal class ActiveDeviceViewModelProvider(
    private val fragment: Fragment,
    private val value: ValueHolder,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val factoryProducer: () -> Any?
) : () -> Any? {
    override fun invoke(): G7PensActiveDeviceDetailsViewModel {
        val store = ownerProducer().viewModelStore
        // Given extras win; a missing producer or a null result falls back to the fragment's
        // default extras.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koin = KoinResolver2.resolveKoin(fragment)
        return ViewModelResolver.resolve<G7PensActiveDeviceDetailsViewModel>(
            vmClass = G7PensActiveDeviceDetailsViewModel::class,
            viewModelStore = store,
            extras = extras,
            qualifier = value,
            scope = koin,
            parameters = factoryProducer
        )
    }
}
