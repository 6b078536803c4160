/*
 * Lazily supplies the alerts settings screen view model for a fragment. Each call reads the store
 * owner and the extras producer afresh, and passes the fragment's Koin lookup and the parameter
 * producer through to ViewModelResolver. The fragment holds no view model itself.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel

internal class AlertsViewModelProvider2(
  private val fragment: Fragment,
  private val qualifier: ValueHolder2?,
  private val storeOwner: () -> ViewModelStoreOwner,
  private val extrasProducer: (() -> CreationExtras)?,
  private val parameters: () -> ValueHolder2?,
) : () -> AlertsSettingsScreenViewModel {
  override fun invoke(): AlertsSettingsScreenViewModel {
    val store = storeOwner().viewModelStore
    // With no extras producer, the fragment's default creation extras are used.
    val creationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
    return ViewModelResolver.resolveViewModel(
      vmClass = AlertsSettingsScreenViewModel::class,
      viewModelStore = store,
      extras = creationExtras,
      qualifier = qualifier,
      scope = KoinResolver2.resolveKoin(fragment),
      scope = parameters,
    )
  }
}
