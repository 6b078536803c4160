/*
 * Lazily produces a HealthConnectViewModel from the owner's ViewModelStore through
 * ViewModelResolver, with the qualifier, the parameters and the fragment's Koin scope.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.connections.health.HealthConnectViewModel

class HealthConnectViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: ValueHolder,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: () -> Any
) : () -> Any {

    override fun invoke(): Any {
        val viewModelStore = ownerProducer.invoke().viewModelStore
        // If no extras producer is given, the fragment's default extras are used whatever the
        // owner is, with no activity check as in DoseDisplayViewModelFactory.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return extras.let {
            ViewModelResolver.resolveViewModel(
                vmClass = HealthConnectViewModel::class,
                viewModelStore = viewModelStore,
                key = null,
                extras = extras,
                qualifier = qualifier,
                scope = KoinResolver2.resolveKoin(fragment),
                parameters = parameters
            )
        }
    }
}
