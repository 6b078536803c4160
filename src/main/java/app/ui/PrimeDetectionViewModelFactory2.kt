/*
 * Creates the prime-detection onboarding view model when invoked as a function, through
 * ViewModelResolver. Each call reads the store owner, creation extras and fragment scope afresh,
 * and passes the qualifier and parameter provider through unchanged.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeDetectionOptionOnViewModel

@Keep
class PrimeDetectionViewModelFactory2(
  private val fragment: Fragment,
  private val qualifier: ValueHolder,
  private val storeOwnerProvider: () -> ViewModelStoreOwner,
  private val extrasProvider: (() -> CreationExtras)?,
  private val parametersProvider: () -> Any?,
) : () -> G7PensOnboardingPrimeDetectionOptionOnViewModel {

  override fun invoke(): G7PensOnboardingPrimeDetectionOptionOnViewModel {
    val storeOwner = storeOwnerProvider()
    val store = storeOwner.viewModelStore
    // A supplied extras provider takes precedence; without one, the fragment's default creation
    // extras are used.
    val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
    val koinScope = fragment.resolveKoin()
    return ViewModelResolver.getViewModel(
      G7PensOnboardingPrimeDetectionOptionOnViewModel::class,
      store,
      extras = extras,
      qualifier = qualifier,
      scope = koinScope,
      parameters = parametersProvider,
    )
  }

}
