/*
 * Supplies a TrendGraphSettingsViewModel when invoked by resolving it with ViewModelResolver
 * against the view model store of the owner that ownerProducer returns. Each call runs the
 * producers again.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphSettingsViewModel

class TrendGraphSettingsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: ValueHolder?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val factoryProducer: (() -> Any?)?,
) : Function0<TrendGraphSettingsViewModel> {
    override fun invoke(): TrendGraphSettingsViewModel {
        // Extras come from extrasProducer when it is set, otherwise from the fragment's defaults.
        // factoryProducer is passed as the parameters, and the scope comes from KoinResolver2 for
        // the fragment.
        return ViewModelResolver.resolveViewModel(
            TrendGraphSettingsViewModel::class,
            ownerProducer().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = KoinResolver2.resolveKoin(fragment),
            parameters = factoryProducer
        )
    }
}
