/*
 * Builds a TimeLossViewModel when invoked. It reads the store from the supplied owner and takes
 * the creation extras from the optional provider, or else from the fragment's defaults. It then
 * hands these, with the qualifier, the scope from resolveKoin and the parameter supplier, to
 * resolveViewModel.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.glucose.screenstates.TimeLossViewModel
import app.ui.ViewModelResolver.resolveViewModel

class TimeLossViewModelProvider(
  private val fragment: Fragment,
  private val param: ValueHolder?,
  private val ownerProvider: () -> ViewModelStoreOwner,
  private val extrasProvider: (() -> CreationExtras?)?,
  private val parametersProvider: (() -> ScopeParams)?
) : () -> TimeLossViewModel {

  override fun invoke(): TimeLossViewModel {
    val viewModelStore: ViewModelStore = ownerProvider().viewModelStore
    // Falls back to the fragment's defaults when no provider is given or the provider returns
    // null.
    val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
    val scope = fragment.resolveKoin()
    return resolveViewModel(
      vmClass = TimeLossViewModel::class,
      viewModelStore = viewModelStore,
      extras = extras,
      qualifier = param,
      scope = scope,
      parameters = parametersProvider
    )
  }
}
