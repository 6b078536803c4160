/*
 * Resolves a HealthConnectViewModel for a fragment when invoked. It gets the store owner, picks
 * the creation extras and finds the dependency scope tied to the fragment, then asks
 * ViewModelResolver for the view model with those and the optional qualifier.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.connections.health.HealthConnectViewModel
import kotlin.reflect.KClass

class HealthConnectViewModelLazy(private val fragment: Fragment, private val qualifier: ValueHolder?,
    private val ownerProducer: () -> ViewModelStoreOwner, private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ArgumentList)?) : Function0<HealthConnectViewModel> {
    override fun invoke(): HealthConnectViewModel {
        val owner = ownerProducer()
        val store: ViewModelStore = owner.viewModelStore
        // Falls back to the fragment's default creation extras when no extras producer was
        // supplied.
        val extras: CreationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val fragment = fragment
        val kClass: KClass<HealthConnectViewModel> = HealthConnectViewModel::class
        // The parameters producer is passed on as a function and is not called here.
        val function0 = parameters
        val resolveKoin = KoinResolver2.resolveKoin(fragment)
        return ViewModelResolver.getViewModel(
            viewModelStore = store,
            extras = extras,
            scope = resolveKoin,
            qualifier = qualifier,
            vmClass = kClass,
            parameters = function0
        )
    }
}
