/*
 * Acts as a lazy producer of PhoneConflictViewModel for a fragment. On each invoke it takes the
 * view model store from the owner that ownerProducer returns. It then resolves creation extras and
 * the Koin service locator, and delegates to ViewModelResolver.resolveViewModel with the qualifier
 * and parameters.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.glucose.phoneconflict.PhoneConflictViewModel

class PhoneConflictViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: ValueHolder,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersDefinition: () -> Any?
) : () -> PhoneConflictViewModel {

    override fun invoke(): PhoneConflictViewModel {
        val store: ViewModelStore = ownerProducer().viewModelStore
        // A null extrasProducer falls back to the fragment's default creation extras.
        val extras: CreationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The locator is found from the fragment, so it is not fixed at construction.
        val koin: ServiceLocator = KoinResolver2.resolveKoin(fragment)

        return ViewModelResolver.resolveViewModel(
            vmClass = PhoneConflictViewModel::class,
            viewModelStore = store,
            extras = extras,
            qualifier = qualifier,
            scope = koin,
            parameters = parametersDefinition
        )
    }
}
