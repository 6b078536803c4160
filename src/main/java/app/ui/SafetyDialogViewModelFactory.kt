/*
 * Supplies the safety dialog view model on demand. It combines a store from an owner chosen by the
 * caller with the fragment's own extras and Koin scope, then delegates to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.settings.phonesettings.G7AndroidSafetyDialogViewModel
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [G7AndroidSafetyDialogViewModel] through Koin, using the store of the owner
 * given by [storeProducer] and the creation extras of [fragment] when none are supplied.
 */
class SafetyDialogViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> Any)?,
) : () -> G7AndroidSafetyDialogViewModel {
    override fun invoke(): G7AndroidSafetyDialogViewModel {
        // storeProducer runs on every invocation, so the owner is looked up when the view model is
        // resolved, not when the factory is built.
        val store = storeProducer().viewModelStore
        // Extras from the caller win; the fragment's defaults are used only when extrasProducer is
        // null.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The Koin scope always comes from the fragment, even when the store belongs to another
        // owner.
        val koinScope = ScopeResolver.resolveKoin(fragment)
        // The third argument is null, and qualifier and parameters pass through unchanged.
        return ViewModelResolver.resolve(
            G7AndroidSafetyDialogViewModel::class,
            store,
            null,
            extras,
            qualifier,
            koinScope,
            parameters,
        )
    }
}
