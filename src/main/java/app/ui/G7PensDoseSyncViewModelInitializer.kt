/*
 * Creates the scanning-errors view model on demand. Each invoke reads the view model store from
 * storeOwner, picks creation extras, takes the fragment's scope, and passes these to
 * ViewModelResolver.resolveViewModel together with the qualifier and the parameters producer.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensDoseSyncScanningErrorsViewModel

@Keep
class G7PensDoseSyncViewModelInitializer(
  val fragment: Fragment,
  val qualifier: Qualifier?,
  val storeOwner: () -> ViewModelStoreOwner,
  val extrasProducer: (() -> CreationExtras?)?,
  val parametersProducer: (() -> ParametersHolder)?
) : Function0<G7PensDoseSyncScanningErrorsViewModel> {
  override fun invoke(): G7PensDoseSyncScanningErrorsViewModel {
    val viewModelStore: ViewModelStore = storeOwner().viewModelStore
    // Falls back to the fragment's default extras when no producer is given or it yields null
    val extras: CreationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
    // The scope always comes from the fragment, even when storeOwner supplies the store of a
    // different owner.
    val scope: Scope = fragment.getScope()
    return ViewModelResolver.resolveViewModel(
        G7PensDoseSyncScanningErrorsViewModel::class,
        viewModelStore,
        extras = extras,
        qualifier = qualifier,
        scope = scope,
        parameters = parametersProducer
    )
  }
}
