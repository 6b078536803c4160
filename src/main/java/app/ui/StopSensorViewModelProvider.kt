/*
 * Supplies a StopSensorViewModel through Koin for a fragment: each call takes the store of the
 * produced owner, picks creation extras, resolves the fragment's Koin scope and hands all of
 * these, with the qualifier and the parameters producer, to resolveViewModel.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.connections.StopSensorViewModel

class StopSensorViewModelProvider(private val fragment: Fragment, private val qualifier: ValueHolder, private val ownerProducer: () -> ViewModelStoreOwner, private val extrasProducer: (() -> CreationExtras)?, private val parametersProducer: () -> Any?) : Function0<StopSensorViewModel> {
    override fun invoke(): StopSensorViewModel {
        val owner = ownerProducer()
        val viewModelStore = owner.viewModelStore
        // A null extras producer falls back to the fragment's default creation extras.
        val creationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koinScope = KoinResolver2.resolveKoin(fragment)
        return ViewModelResolver.resolveViewModel(
            StopSensorViewModel::class, viewModelStore, 
            null, 
            creationExtras, qualifier, koinScope, parametersProducer
        )
    }
}
