/*
 * Builds a LanguageConflictPostOnboardingViewModel through ViewModelResolver on every call. It
 * uses a store and optional creation extras supplied by producers, together with a Koin scope
 * resolved from the fragment.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.glucose.languageconflict.LanguageConflictPostOnboardingViewModel

class ConflictViewModelLazy(
    private val fragment: Fragment,
    private val holder: ValueHolder,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val factoryProducer: () -> Any?
    ) : () -> ViewModel {
        override fun invoke(): ViewModel {
            // Both producers are invoked on every call and nothing is cached, so each invoke reads
            // the current store and extras.
            val store = storeProducer().viewModelStore
            // Without an extras producer, the fragment's default creation extras are passed
            // instead.
            val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
            val koinScope: Scope = ScopeResolver.resolveKoin(fragment)
            return ViewModelResolver.resolveViewModel(
                LanguageConflictPostOnboardingViewModel::class, store,
                null, extras, holder, koinScope,
                factoryProducer
            )
        }
    }
