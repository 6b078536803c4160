/*
 * Produces a DiskSpaceCriticalAlertViewModel on each call. It takes the view-model store from
 * storeOwner, chooses creation extras and gets the scope from the fragment's resolveKoin. It then
 * passes these, the optional qualifier and the parameters supplier to ViewModelResolver.resolve.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.DiskSpaceCriticalAlertViewModel

class DiskSpaceCriticalAlertViewModelProvider(
  private val fragment: Fragment,
  private val qualifier: ValueHolder?,
  private val storeOwner: () -> ViewModelStoreOwner,
  private val extrasProducer: (() -> CreationExtras)?,
  private val parameters: () -> ArgumentList,
) : () -> DiskSpaceCriticalAlertViewModel {
  override fun invoke(): DiskSpaceCriticalAlertViewModel {
    val viewModelStore = storeOwner().viewModelStore
    // When extrasProducer is null, the fragment's default creation extras are used instead.
    val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
    val scope = fragment.resolveKoin()

    return ViewModelResolver.resolve(
      vmClass = DiskSpaceCriticalAlertViewModel::class,
      viewModelStore = viewModelStore,
      extras = extras,
      qualifier = qualifier,
      scope = scope,
      parameters = parameters,
    )
  }
}
