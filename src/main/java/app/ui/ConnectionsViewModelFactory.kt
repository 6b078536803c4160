/*
 * Produces a ConnectionsScreenViewModel on demand. Each call reads the owner's ViewModelStore,
 * picks the creation extras, looks up the fragment's scope and hands them all to
 * ViewModelResolver, with holder as the qualifier.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel

class ConnectionsViewModelFactory(
    @JvmField val fragment: Fragment,
    @JvmField val holder: ValueHolder?,
    @JvmField val storeProducer: () -> ViewModelStoreOwner,
    @JvmField val extrasProducer: (() -> CreationExtras?)?,
    @JvmField val factoryProducer: (() -> androidx.lifecycle.ViewModelProvider.Factory?)?
) : Function0<ConnectionsScreenViewModel> {
    override fun invoke(): ConnectionsScreenViewModel {
        // The store owner is requested again on every call, so no store reference is held between
        // calls.
        val owner = storeProducer().viewModelStore
        // Uses the fragment's default creation extras when there is no extras producer or when it
        // returns null.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = FragmentScopes.scopeOf(fragment)
        // The key argument is left at its default value.
        return ViewModelResolver.resolveViewModel(
            ConnectionsScreenViewModel::class,
            owner,
            extras = extras,
            qualifier = holder,
            scope = scope,
            parameters = factoryProducer
        )
    }
}
