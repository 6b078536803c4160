/*
 * Supplies a QuietModesVibrateTimerViewModel lazily. Each invoke reads a view model store,
 * creation extras and a scope from the fragment. It then passes them, with the qualifier and
 * parameters, to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.glucose.QuietModesVibrateTimerViewModel

class QuietModesVibrateTimerViewModelProvider(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val storeProducer: () -> ViewModelStoreOwner,
  private val extrasProducer: (() -> CreationExtras)?,
  private val parameters: (() -> ParametersHolder)?
) : () -> QuietModesVibrateTimerViewModel {
  override fun invoke(): QuietModesVibrateTimerViewModel {
    val viewModelStore = storeProducer().viewModelStore
    // Without an extras producer, the fragment's default creation extras are used.
    val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
    // Here the scope comes from ScopeResolver rather than a Koin resolver.
    val scope = ScopeResolver.resolveScope(fragment)

    return ViewModelResolver.resolveViewModel(
      QuietModesVibrateTimerViewModel::class, viewModelStore, extras = extras, qualifier = qualifier, scope = scope, parameters = parameters
    )
  }
}
