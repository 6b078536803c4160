/*
 * Supplies an OnboardingHomeScreenViewModel when called as a function, so it can serve as a lazy
 * producer. Each call fetches the store from the owner producer, chooses creation extras, resolves
 * a scope from the fragment, and passes all of them, with the qualifier and parameters, to
 * resolveViewModel.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.onboarding.OnboardingHomeScreenViewModel
import app.ui.ViewModelResolver.resolveViewModel

@GeneratedMarker
public class OnboardingHomeViewModelProvider(
  val fragment: Fragment,
  val qualifier: Qualifier?,
  val storeProducer: () -> ViewModelStoreOwner,
  val extrasProducer: (() -> CreationExtras)?,
  val parameters: (() -> Any)?,
) : () -> OnboardingHomeScreenViewModel {
  public override fun invoke(): OnboardingHomeScreenViewModel {
    val store: ViewModelStore = storeProducer().viewModelStore
    // The fragment's default extras are used only when no extras producer was supplied.
    val extras: CreationExtras = (extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras)
    val scope: Scope = ScopeResolver.resolveScope(fragment)
    return resolveViewModel(OnboardingHomeScreenViewModel::class, store, null, extras, qualifier,
        scope, parameters)
  }
}
