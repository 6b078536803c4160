/*
 * Supplies the clarity clinic screen view model for a fragment. Each call gathers the store
 * owner's view model store, the creation extras and the fragment's scope, then passes them with
 * the parameters to resolveViewModel.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.clarityclinic.ClarityClinicScreenViewModel
import app.ui.ViewModelResolver.resolveViewModel

class ClarityClinicViewModelProvider(
    private val fragment: Fragment,
    private val parameters: ValueHolder,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val qualifierProducer: () -> Qualifier?,
) : Function0<ClarityClinicScreenViewModel> {
    override fun invoke(): ClarityClinicScreenViewModel {
        // The owner producer runs on every call, so the store is read fresh each time.
        val viewModelStore = ownerProducer().viewModelStore
        // Falls back to the fragment's default extras when there is no extras producer or it
        // returns null.
        val extras = (extrasProducer?.invoke()) ?: fragment.defaultViewModelCreationExtras
        val koinScope = fragment.scope
        // The qualifier producer is passed as a function, not invoked here.
        return resolveViewModel(
            ClarityClinicScreenViewModel::class,
            viewModelStore,
            extras = extras,
            state = parameters,
            scope = koinScope,
            qualifier = qualifierProducer
        )
    }
}
