/*
 * Function object that yields a G7PensOnBoardingOverviewViewModel. Each invocation calls
 * storeOwner again for the store, chooses creation extras and resolves the fragment's scope. It
 * passes all of these, with qualifier and the parameters supplier, to ViewModelResolver.resolve.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingOverviewViewModel

class G7PensOnBoardingOverviewViewModelProvider(
  private val fragment: Fragment,
  private val qualifier: ValueHolder?,
  private val storeOwner: () -> ViewModelStoreOwner,
  private val extrasProducer: (() -> CreationExtras)?,
  private val parameters: () -> ArgumentList,
) : () -> G7PensOnBoardingOverviewViewModel {
  override fun invoke(): G7PensOnBoardingOverviewViewModel {
    val viewModelStore = storeOwner().viewModelStore
    // A present extrasProducer overrides the fragment's defaults and is invoked again on every
    // call.
    val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
    val scope = fragment.resolveKoin()

    return ViewModelResolver.resolve(
      vmClass = G7PensOnBoardingOverviewViewModel::class,
      viewModelStore = viewModelStore,
      extras = extras,
      qualifier = qualifier,
      scope = scope,
      parameters = parameters,
    )
  }
}
