/*
 * Supplies the view model on demand: each call asks the producers afresh for the store owner,
 * extras and parameters, then resolves through the fragment's scope.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.settings.TargetRangeSettingsViewModel

/**
 * Resolves the [TargetRangeSettingsViewModel] for [fragment] from the view model store of the
 * owner supplied by [ownerProducer].
 */
internal class TargetRangeViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: () -> ParametersHolder
) : () -> TargetRangeSettingsViewModel {
    override fun invoke(): TargetRangeSettingsViewModel {
        // The owner is asked for on each call rather than captured once.
        val store = ownerProducer().viewModelStore
        // Without an extras producer, the fragment's default creation extras are used instead.
        return TargetRangeSettingsViewModel::class.resolveViewModel(
            state = store,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.resolveScope(),
            parameters = parametersProducer
        )
    }
}
