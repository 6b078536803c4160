/*
 * Creates the onboarding alerts view model on demand as a function object, so each invoke resolves
 * it again. Koin resolves the view model against the store of whatever owner ownerProvider returns
 * at that moment, using the given qualifier, creation extras and parameters.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.onboarding.alerts.OnboardingAlertsTextVersionViewModel

class OnboardingAlertsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: ValueHolder?,
    private val ownerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras?)?,
    private val parametersProvider: () -> ScopeParams
) : () -> OnboardingAlertsTextVersionViewModel {

    override fun invoke(): OnboardingAlertsTextVersionViewModel {
        return createViewModel()
    }

    private fun createViewModel(): OnboardingAlertsTextVersionViewModel {
        val store = ownerProvider().viewModelStore
        // Custom extras take precedence, and the fragment's default creation extras are used when
        // extrasProvider is null or returns null.
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = KoinResolver2.resolveKoin(fragment)
        return ViewModelResolver.resolveViewModel(
            OnboardingAlertsTextVersionViewModel::class,
            store,
            null,
            extras,
            qualifier,
            scope,
            parametersProvider
        )
    }
}
