/*
 * Supplies a DelayHoursMinutesViewModel on demand for a fragment. It stores the producers it is
 * given and calls them only when invoked, then hands the results to ViewModelResolver along with a
 * Koin instance found from the fragment.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.settings.alerts.DelayHoursMinutesViewModel

internal class DelayHoursMinutesViewModelProvider(
  fragment: Fragment,
  scope: ValueHolder?,
  storeProducer: () -> ViewModelStoreOwner,
  extrasProducer: (() -> CreationExtras)?,
  parameters: () -> Any,
) : () -> DelayHoursMinutesViewModel {
  private val fragment: Fragment

  private val storeProducer: () -> ViewModelStoreOwner

  private val extrasProducer: (() -> CreationExtras)?

  private val scope: ValueHolder?

  private val parameters: () -> Any?

  init {
    this.fragment = fragment
    this.storeProducer = storeProducer
    this.extrasProducer = extrasProducer
    this.scope = scope
    this.parameters = parameters
  }

  /**
   * Calls storeProducer and extrasProducer again on every invoke. When no extras producer was
   * given, it falls back to the fragment's default creation extras.
   */
  override fun invoke(): DelayHoursMinutesViewModel = ViewModelResolver.resolveViewModel(DelayHoursMinutesViewModel::class,
      storeProducer().viewModelStore, null, extrasProducer?.invoke() ?:
      fragment.defaultViewModelCreationExtras, scope, ScopeResolver.resolveKoin(fragment), parameters)
}
