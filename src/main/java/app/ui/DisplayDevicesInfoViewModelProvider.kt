/*
 * Supplies a DisplayDevicesInfoViewModel lazily. Each invoke reads a view model store, creation
 * extras and a Koin scope from the fragment. It then passes them, with the qualifier and
 * parameters, to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.connections.devices.DisplayDevicesInfoViewModel

class DisplayDevicesInfoViewModelProvider(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val storeProducer: () -> ViewModelStoreOwner,
  private val extrasProducer: (() -> CreationExtras)?,
  private val parameters: (() -> ParametersHolder)?
) : () -> DisplayDevicesInfoViewModel {
  override fun invoke(): DisplayDevicesInfoViewModel {
    val viewModelStore = storeProducer().viewModelStore
    // Without an extras producer, the fragment's default creation extras are used.
    val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
    // Unlike the quiet-modes provider, the scope is resolved through KoinResolver2.
    val scope = KoinResolver2.resolveKoin(fragment)

    return ViewModelResolver.resolveViewModel(
      DisplayDevicesInfoViewModel::class, viewModelStore, extras = extras, qualifier = qualifier, scope = scope, parameters = parameters
    )
  }
}
