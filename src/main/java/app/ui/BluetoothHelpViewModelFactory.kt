/*
 * Builds a BluetoothPermissionsOffHelpViewModel on demand for a fragment by passing the owner's
 * ViewModelStore, the creation extras, the qualifier, the fragment's Koin scope and optional
 * parameters to ViewModelResolver.resolve.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.dexcomone.ui.screens.glucose.screenstates.BluetoothPermissionsOffHelpViewModel

internal class BluetoothHelpViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parametersProducer: (() -> ParametersHolder)?,
) : () -> BluetoothPermissionsOffHelpViewModel {
    override fun invoke(): BluetoothPermissionsOffHelpViewModel {
        // The owner is produced on each call, so the store belongs to whatever owner the producer
        // returns at that moment.
        val store = ownerProducer().viewModelStore
        // Extras from the producer win; if the producer is absent or returns null, the fragment's
        // default creation extras are used.
        return ViewModelResolver.resolve(
            BluetoothPermissionsOffHelpViewModel::class,
            store,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            ScopeResolver.resolveKoin(fragment),
            parametersProducer,
        )
    }
}
