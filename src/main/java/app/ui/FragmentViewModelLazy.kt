/*
 * Supplies the Bluetooth permissions view model as a function value. Each call reads the owner's
 * store, chooses the creation extras, resolves a scope for the fragment through ScopeResolver, and
 * then delegates lookup or creation to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.nearbydevices.EnableBluetoothPermissionsViewModel

/**
 * Produces the [EnableBluetoothPermissionsViewModel] for a fragment, resolving it from the
 * owner's view model store with the fragment's default creation extras when none are given.
 */
internal class FragmentViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?
) : () -> EnableBluetoothPermissionsViewModel {

    override fun invoke(): EnableBluetoothPermissionsViewModel {
        // ownerProducer runs on each invoke rather than at construction, so the owner is only
        // looked up when a view model is actually requested.
        val store = ownerProducer().viewModelStore
        val defaultExtras = extrasProducer?.invoke()
            ?: fragment.defaultViewModelCreationExtras
        val scope = ScopeResolver.resolveKoin(fragment)
        // parametersProducer is passed along without being called, which leaves it to
        // ViewModelResolver to decide whether and when to run it.
        return ViewModelResolver.resolveViewModel(
            vmClass = EnableBluetoothPermissionsViewModel::class,
            viewModelStore = store,
            extras = defaultExtras,
            qualifier = qualifier,
            scope = scope,
            parameters = parametersProducer
        )
    }
}
