/*
 * Builds an OnboardingAlertsViewModel on demand for a fragment. Each call gathers the ViewModel
 * store, the creation extras and the Koin scope, then passes them with the qualifier and the
 * parameters producer to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.onboarding.alerts.OnboardingAlertsViewModel

class OnboardingAlertsViewModelProvider3(
    private val fragment: Fragment,
    private val qualifier: ValueHolder,
    private val viewModelStoreOwner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: () -> Any?
) : () -> OnboardingAlertsViewModel {

    override fun invoke(): OnboardingAlertsViewModel {
        val store = viewModelStoreOwner().viewModelStore
        val extras =
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = ScopeResolver.resolveKoin(fragment)

        return ViewModelResolver.resolveViewModel(
            OnboardingAlertsViewModel::class,
            store,
            null,
            extras,
            qualifier,
            scope,
            parametersProducer
        )
    }
}
