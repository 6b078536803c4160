/*
 * Resolves a HelpSettingsViewModel when invoked by handing ViewModelResolver the class, the
 * owner's view-model store, creation extras, the qualifier, the fragment's Koin instance and the
 * parameters.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.settings.help.HelpSettingsViewModel

internal class HelpViewModelProvider(
    private val f: Fragment,
    private val qualifier: ValueHolder?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<HelpSettingsViewModel> {
    override fun invoke(): HelpSettingsViewModel {
        // The owner is obtained only at invocation, not when this provider is built.
        val owner = ownerProducer()
        // Extras from extrasProducer take precedence, and the fragment's default creation extras
        // are used only when no producer is given.
        return ViewModelResolver.resolveViewModel(
            HelpSettingsViewModel::class,
            owner.viewModelStore,
            null,
            extrasProducer?.invoke() ?: f.defaultViewModelCreationExtras,
            qualifier,
            KoinResolver2.resolveKoin(f),
            parameters
        )
    }
}
