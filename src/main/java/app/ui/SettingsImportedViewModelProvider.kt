/*
 * Lazily supplies a SettingsImportedViewModel for a fragment: each invocation gathers a store
 * owner, creation extras and the fragment's Koin scope, then hands them to resolveViewModel.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.SettingsImportedViewModel
import app.ui.ViewModelResolver.resolveViewModel
import org.koin.android.ext.android.getKoinScope

class SettingsImportedViewModelProvider(private val fragment: Fragment,
                                        private val qualifier: Qualifier?,
                                        private val ownerProducer: () -> ViewModelStoreOwner,
                                        private val extrasProducer: (() -> CreationExtras)?,
                                        private val factoryProducer: (() -> ViewModelProvider.Factory)?) : () ->
SettingsImportedViewModel {
    override fun invoke(): SettingsImportedViewModel {
        // The owner producer is called on each invocation, so the store comes from whichever owner
        // it returns then.
        val owner = ownerProducer()
        val store = owner.viewModelStore
        // Extras from the caller take precedence, and the fragment's default creation extras are
        // used when no producer is given.
        val defaultExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // The factory producer is passed along unevaluated, together with the qualifier.
        return resolveViewModel(SettingsImportedViewModel::class, store, null, defaultExtras, qualifier, scope,
            factoryProducer)
    }

}
