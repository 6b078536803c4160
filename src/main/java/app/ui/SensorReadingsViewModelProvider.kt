/*
 * Supplies an OnboardingSensorReadingsTextVersionViewModel on demand: each call takes a store from
 * the owner producer, picks creation extras, gets a scope for the fragment, and passes these with
 * the fixed qualifier and parameter supplier to ViewModelResolver.resolve.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.onboarding.sensorreadings.OnboardingSensorReadingsTextVersionViewModel

/**
 * Resolves [OnboardingSensorReadingsTextVersionViewModel] from the produced owner's view model store,
 * falling back to the fragment's default creation extras.
 */
internal class SensorReadingsViewModelProvider(
    private val fragment: Fragment,
    private val something: ValueHolder,
    private val viewStoreOwnerProducer: () -> ViewModelStoreOwner,
    private val extrasOpt: (() -> CreationExtras)?,
    private val parameters: () -> Any?,
) : () -> OnboardingSensorReadingsTextVersionViewModel {

  override fun invoke(): OnboardingSensorReadingsTextVersionViewModel {
    val vm = viewStoreOwnerProducer().viewModelStore
    // The fragment's default extras are used only when no extras supplier was given; when a
    // supplier exists, its result is always used.
    val extras = extrasOpt?.invoke() ?: fragment.defaultViewModelCreationExtras
    val scope = KoinResolver2.resolveKoin(fragment)
    // The parameters supplier is passed without being called, so the resolver decides whether and
    // when it runs.
    return ViewModelResolver.resolve(
      vmClass = OnboardingSensorReadingsTextVersionViewModel::class,
      viewModelStore = vm,
      extras = extras,
      qualifier = something,
      scope = scope,
      parameters = parameters,
    )
  }
}
