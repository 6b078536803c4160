/*
 * Builds the glucose tab settings view model through Koin: each call reads the store from the
 * supplied owner, picks creation extras, resolves the Koin scope from the fragment, and passes
 * these with the qualifier and parameter producer to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.settings.glucosetab.GlucoseTabSettingsViewModel

class ViewModelFactory7(
    private val fragment: Fragment,
    private val qualifier: ValueHolder,
    private val storeOwner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: () -> Any?
) : () -> GlucoseTabSettingsViewModel {
    override fun invoke(): GlucoseTabSettingsViewModel {
        val store = storeOwner().viewModelStore
        // Falls back to the fragment's default creation extras when no extras producer was given.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = KoinResolver2.resolveKoin(fragment)
        return ViewModelResolver.resolveViewModel(
            GlucoseTabSettingsViewModel::class,
            store,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parametersProducer
        )
    }
}
