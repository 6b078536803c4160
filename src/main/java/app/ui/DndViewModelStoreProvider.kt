/*
 * Produces a DoNotDisturbViewModel from a ViewModelStore chosen by the producer, combining
 * creation extras and a Koin scope before handing everything to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.dnd.DoNotDisturbViewModel

class DndViewModelStoreProvider(
    private val fragment: Fragment,
    private val factory: ValueHolder,
    private val storeOwnerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val factoryProducer: (() -> Any?)?
) : () -> Any? {
    override fun invoke(): Any? {
        val store = storeOwnerProducer().viewModelStore
        // Caller-supplied extras win; the fragment's default extras are used only when there is no
        // producer or it returns null.
        var extras: CreationExtras? = extrasProducer?.invoke()
        if (extras == null) {
            extras = fragment.defaultViewModelCreationExtras
        }
        // Koin is resolved from the fragment itself, not from the store owner.
        val scope = KoinResolver2.resolveKoin(fragment)
        return ViewModelResolver.resolve(
            DoNotDisturbViewModel::class, store, null, extras, factory, scope, factoryProducer
        )
    }
}
