/*
 * Produces the urgent low soon settings view model for a fragment each time it is invoked. A call
 * first takes the store from the owner producer, then picks creation extras, and passes both, with
 * the value holder, the result of KoinResolver2.resolveKoin(fragment) and the optional parameter
 * producer, to ViewModelResolver.resolveViewModel.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.urgentlowsoon.UrgentLowSoonSettingsViewModel

public class UrgentLowSoonViewModelFactory : () -> UrgentLowSoonSettingsViewModel {
  private val fragment: Fragment

  private val valueHolder: ValueHolder

  private val ownerProducer: () -> ViewModelStoreOwner

  private val extrasProducer: (() -> CreationExtras)?

  private val paramsProducer: (() -> ScopeParams)?

  public constructor(
    fragment: Fragment,
    valueHolder: ValueHolder,
    ownerProducer: () -> ViewModelStoreOwner,
    extrasProducer: (() -> CreationExtras)?,
    paramsProducer: (() -> ScopeParams)?,
  ) {
    this.fragment = fragment
    this.valueHolder = valueHolder
    this.ownerProducer = ownerProducer
    this.extrasProducer = extrasProducer
    this.paramsProducer = paramsProducer
  }

  override public operator fun invoke(): UrgentLowSoonSettingsViewModel {
    // The owner producer is called again on every invoke, not cached.
    val store = ownerProducer().viewModelStore
    // Falls back to the fragment's default extras when none are supplied
    val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
    // Unlike the extras producer, paramsProducer is forwarded without being called here, so any
    // call to it is left to the resolver.
    return ViewModelResolver.resolveViewModel(UrgentLowSoonSettingsViewModel::class,
        store, null, extras, valueHolder, KoinResolver2.resolveKoin(fragment), paramsProducer
      )
  }
}
