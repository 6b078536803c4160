/*
 * Builds a lazy producer for the about-settings view model. Each call resolves the view model from
 * the owner's view model store, using a Koin scope resolved from the fragment.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.settings.about.AboutSettingsViewModel

fun AboutViewModelFactory(
    fragment: Fragment, qualifier: ValueHolder?, ownerProducer: () -> ViewModelStoreOwner,
    extrasProducer: (() -> CreationExtras?)?, parameters: (() -> DefinedParameters?)?,
): () -> AboutSettingsViewModel {
    return {
        ViewModelResolver.resolveViewModel(vmClass = AboutSettingsViewModel::class,
            viewModelStore = ownerProducer().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = KoinResolver2.resolveKoin(fragment),
            parameters = parameters)
    }
}
