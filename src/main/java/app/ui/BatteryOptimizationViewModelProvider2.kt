/*
 * Builds a BatteryOptimizationViewModel lazily for a fragment, as a function object that can be
 * called whenever the view model is first needed. The constructor only stores the fragment,
 * qualifier and three providers; nothing is looked up until invoke runs. On invoke, the store
 * owner and extras providers are called, the fragment's Koin instance is obtained, and everything
 * is handed to ViewModelResolver.resolve.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.batteryoptimization.BatteryOptimizationViewModel

class BatteryOptimizationViewModelProvider2 : () -> BatteryOptimizationViewModel {
    private val qualifier: ValueHolder
    private val storeOwnerProvider: () -> ViewModelStoreOwner
    private val extrasProvider: (() -> CreationExtras)?
    private val parametersProvider: () -> Any?
    private val fragment: Fragment

    constructor(
        fragment: Fragment,
        qualifier: ValueHolder,
        storeOwnerProvider: () -> ViewModelStoreOwner,
        extrasProvider: (() -> CreationExtras)?,
        parametersProvider: () -> Any?
    ) {
        this.fragment = fragment
        this.qualifier = qualifier
        this.storeOwnerProvider = storeOwnerProvider
        this.extrasProvider = extrasProvider
        this.parametersProvider = parametersProvider
    }

    override fun invoke(): BatteryOptimizationViewModel {
        val viewModelStore = storeOwnerProvider().viewModelStore
        // When no extras provider was given, the fragment's default creation extras are used
        // instead.
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        return ViewModelResolver.resolve(
            BatteryOptimizationViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            KoinResolver2.resolveKoin(fragment),
            parametersProvider
        )
    }
}
