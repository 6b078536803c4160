/*
 * Supplies an InsulinEventEditViewModel on demand, as a function type. Each invoke gathers the
 * store, creation extras and a scope for the fragment, then passes them, with the qualifier and
 * parameters, to resolveViewModel.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditViewModel
import app.ui.ViewModelResolver.resolveViewModel

class InsulinEventEditViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> InsulinEventEditViewModel {
  override fun invoke(): InsulinEventEditViewModel {
    val store = ownerProducer().viewModelStore
    // When no extras producer was given, the fragment's default creation extras are used instead.
    val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
    val scope = KoinResolver2.resolveKoin(fragment)
    return resolveViewModel(InsulinEventEditViewModel::class, store, extras = extras,
        qualifier = qualifier, scope = scope, parameters = parameters)
  }
}
