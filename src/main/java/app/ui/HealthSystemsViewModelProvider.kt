/*
 * Lazily builds a HealthSystemsViewModel for a fragment. When invoked, it takes the ViewModel
 * store from the store producer, picks the creation extras and resolves a scope for the fragment.
 * It then passes these, along with the optional value holder and the parameters producer, to
 * ViewModelResolver. Nothing runs until invoke is called.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.healthsystems.HealthSystemsViewModel

class HealthSystemsViewModelProvider(
    private val fragment: Fragment,
    private val valueHolder: ValueHolder?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> Any?)?
) : () -> HealthSystemsViewModel {
    override fun invoke(): HealthSystemsViewModel {
        val store = storeProducer().viewModelStore
        // With no extras producer, it falls back to the fragment's default creation extras.
        val creationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = KoinResolver2.resolveKoin(fragment)
        return ViewModelResolver.resolveViewModel(HealthSystemsViewModel::class, store, null, creationExtras, valueHolder, scope, parametersProducer)
    }
}
