/*
 * Supplies a SensorDetailsDebugMenuViewModel on demand by calling getViewModel with the fragment's
 * scope and the store owner produced at call time.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.connections.SensorDetailsDebugMenuViewModel

internal class SensorDetailsViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val factoryProducer: (() -> Factory)?,
) : () -> SensorDetailsDebugMenuViewModel {
    override fun invoke(): SensorDetailsDebugMenuViewModel =
        getViewModel(
            viewModelClass = SensorDetailsDebugMenuViewModel::class,
            owner = storeProducer().viewModelStore,
            creationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getScope(),
            factory = factoryProducer,
        )
}
