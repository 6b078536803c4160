/*
 * Lazily resolves the phone-conflict stop view model for a fragment when invoked, using the same
 * store, extras and injector steps as the onboarding text-version provider.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.glucose.phoneconflicts.PhoneConflictStopViewModel
import app.ui.ViewModelResolver.resolveViewModel

/**
 * Provides a ViewModel for stopping phone conflicts.
 */
class PhoneConflictStopViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: ValueHolder,
    private val storeOwnerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: () -> Qualifier?,
) : () -> PhoneConflictStopViewModel {
    override fun invoke(): PhoneConflictStopViewModel {
        val store = storeOwnerProducer().viewModelStore
        // A null extras producer falls back to the fragment's default creation extras.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koin = resolveKoin(fragment)
        // The ValueHolder named qualifier and the Qualifier producer take the same argument slots
        // as the onboarding provider's parameters and qualifier producer.
        return resolveViewModel<PhoneConflictStopViewModel>(
            PhoneConflictStopViewModel::class,
            store,
            null,
            extras,
            qualifier,
            koin,
            parametersProducer
        )
    }
}
