package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditViewModel
import app.ui.ViewModelResolver.resolveViewModel

private class InsulinEventEditViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val factoryProducer: () -> Factory,
) : () -> InsulinEventEditViewModel {
  override fun invoke(): InsulinEventEditViewModel {
    val store = ownerProducer().viewModelStore
    val extras = extrasProducer?.invoke() ?: fragment.getDefaultViewModelCreationExtras()
    val scope = fragment.scopeOf()
    return resolveViewModel(InsulinEventEditViewModel::class, store, null, extras, qualifier,
        scope, factoryProducer)
  }
}
