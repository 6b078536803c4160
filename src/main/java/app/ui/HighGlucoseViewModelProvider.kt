/*
 * Builds the high glucose alert detail view model on demand: each call reads the owner's store,
 * picks creation extras, resolves a scope from the fragment and passes them to ViewModelResolver
 * with the shared holder.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.high.HighGlucoseAlertSettingsDetailViewModel

/**
 * Resolves a [HighGlucoseAlertSettingsDetailViewModel] from the owner's store, falling back to the
 * fragment's default creation extras when none are produced.
 */
internal class HighGlucoseViewModelProvider(
    private val fragment: Fragment,
    private val holder: ValueHolder,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val scopeProducer: (() -> Any)?
) : () -> HighGlucoseAlertSettingsDetailViewModel {

    override fun invoke(): HighGlucoseAlertSettingsDetailViewModel {
        // The owner producer runs on every call, so the store is looked up fresh each time.
        val store = ownerProducer().viewModelStore
        // Supplied extras win, and the fragment's default extras apply only when no extras
        // producer was given.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = ScopeResolver.resolveScope(fragment)
        return ViewModelResolver.resolve(
            HighGlucoseAlertSettingsDetailViewModel::class,
            store,
            null,
            extras,
            holder,
            scope,
            scopeProducer
        )
    }
}
