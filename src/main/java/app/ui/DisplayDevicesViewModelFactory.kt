/*
 * Supplies a DisplayDevicesViewModel on demand by handing its stored fragment, owner, qualifier
 * and parameters to ViewModelResolver, with the scope resolved from the fragment.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.onboarding.DisplayDevicesViewModel

/**
 * Factory for creating [DisplayDevicesViewModel] instances.
 */
class DisplayDevicesViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: ValueHolder,
    private val owner: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras?)?,
    private val parametersProvider: () -> Any?,
) : () -> DisplayDevicesViewModel {

    /**
     * The owner is read on each call; when no extras provider is given, or it returns null, the
     * fragment's default creation extras are used.
     */
    override fun invoke(): DisplayDevicesViewModel {
        return ViewModelResolver.resolve(
            vmClass = DisplayDevicesViewModel::class,
            viewModelStore = owner().viewModelStore,
            extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = KoinResolver2.resolveKoin(fragment),
            parameters = parametersProvider,
        )
    }
}
