/*
 * Produces a PhoneConflictViewModel for a fragment through Koin. Each invoke calls the owner
 * lambda to get its ViewModelStore, chooses the creation extras, and resolves the Koin instance
 * from the fragment. It then delegates to ViewModelResolver with the optional qualifier and
 * parameters.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.glucose.phoneconflict.PhoneConflictViewModel

class PhoneConflictViewModelInitializer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<Any> {
    override fun invoke(): PhoneConflictViewModel {
        val ownerInstance = this.owner()
        val viewModelStore = ownerInstance.viewModelStore
        // Extras from the producer take precedence, and the fragment's default creation extras are
        // used only when no producer is given.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koin = KoinResolver2.resolveKoin(fragment)
        return ViewModelResolver.resolveViewModel(
            PhoneConflictViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            koin,
            parameters
        )
    }
}
