/*
 * Resolves an OnboardingAlertsTextVersionViewModel for a fragment. Each invocation takes the view
 * model store from the owner producer and picks creation extras. It derives a scope from the
 * fragment, then hands these, the qualifier and the parameters to ViewModelResolver.resolve.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.onboarding.alerts.OnboardingAlertsTextVersionViewModel

class OnboardingAlertsViewModelFactory(
  private val callback: Fragment,
  private val scopeQualifier: Qualifier?,
  private val ownerProducer: () -> ViewModelStoreOwner,
  private val extrasProducer: (() -> CreationExtras?)?,
  private val parameters: (() -> ParametersHolder)?
) : () -> OnboardingAlertsTextVersionViewModel {
  override fun invoke(): OnboardingAlertsTextVersionViewModel {
    // ownerProducer is called on every invoke, so the store comes from whichever owner it returns
    // at that moment.
    val viewModelStore: ViewModelStore = ownerProducer().viewModelStore
    // Falls back to the fragment's extras when no producer is given or it yields null
    val defaultExtras = extrasProducer?.invoke() ?: callback.defaultViewModelCreationExtras
    // The scope is derived from the fragment itself, not from the store owner.
    val scope = scopeFor(callback)
    return ViewModelResolver.resolve(
      OnboardingAlertsTextVersionViewModel::class, viewModelStore, null, defaultExtras,
      scopeQualifier, scope, parameters
    )
  }
}
