/*
 * Lazily supplies the rising-fast glucose threshold view model for a fragment. It gathers the
 * store, creation extras and Koin scope, then delegates to the view model resolver. The resolver
 * can reuse an instance already in the store, so repeated calls need not create a new model.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.risingfast.RisingFastGlucoseThresholdViewModel

class RisingFastViewModelProvider(
    @JvmField val fragment: Fragment,
    @JvmField val qualifier: ValueHolder?,
    @JvmField val owner: () -> ViewModelStoreOwner,
    @JvmField val creationExtras: (() -> CreationExtras?)?,
    @JvmField val scopeProvider: (() -> Any?),
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        val viewModel: ViewModel

        val clazz = RisingFastGlucoseThresholdViewModel::class

        // The owner is invoked on each call, so the store comes from whichever owner is current at
        // that time.
        val store = owner().viewModelStore
        // Caller-supplied extras win, but a null function or a null result falls back to the
        // fragment's defaults.
        val creationExtras = creationExtras?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koin = getKoinScope(fragment)
        // The parameter supplier is passed through without being invoked here.
        viewModel =
            ViewModelResolver.resolveViewModel(
                vmClass = clazz,
                viewModelStore = store,
                extras = creationExtras,
                qualifier = qualifier,
                scope = koin,
                parameters = scopeProvider,
            )
        return viewModel
    }
}
