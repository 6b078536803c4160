/*
 * Supplies a HowToSettingsViewModel on demand. Each call takes the store from the owner lambda,
 * picks creation extras, and gets a value from KoinResolver2 for the fragment. It then passes
 * these to ViewModelResolver together with the qualifier and the scope provider. The lambdas run
 * again on every call, so the owner and the extras are read then, not at construction.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.settings.help.howto.HowToSettingsViewModel

class HowToViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: ValueHolder,
    private val owner: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val scopeProvider: () -> KScope?
) : (() -> HowToSettingsViewModel) {
    override fun invoke(): HowToSettingsViewModel {
        val viewModelStore = owner().viewModelStore
        // Extras from extrasProvider take precedence. The fragment's default extras apply only
        // when extrasProvider is null.
        val defaultExtras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koinScope = KoinResolver2.resolveKoin(fragment)
        return ViewModelResolver.resolveViewModel(
            HowToSettingsViewModel::class,
            viewModelStore,
            null,
            defaultExtras,
            qualifier,
            koinScope,
            scopeProvider
        )
    }
}
