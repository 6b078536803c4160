/*
 * Builds the OnboardingAlertsTextVersionViewModel for a fragment on demand: each invoke takes the
 * owner's ViewModelStore, picks creation extras, and hands them with the qualifier, the parameter
 * producer and the scope from ScopeResolver.resolveKoin to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.onboarding.alerts.OnboardingAlertsTextVersionViewModel

class AlertsViewModelProvider(val fragment: Fragment, val qualifier: Qualifier?, val owner: () -> ViewModelStoreOwner, val extras: (() -> CreationExtras)?, val parameters: (() -> ParametersHolder)?) : (() -> OnboardingAlertsTextVersionViewModel) {
    override fun invoke(): OnboardingAlertsTextVersionViewModel {
        val q = qualifier
        // The owner lambda is only called inside invoke, so the store comes from whatever owner it
        // returns at that moment.
        val o = owner
        val e = extras
        // Falls back to the fragment's default extras when no producer is given or it yields null
        return ViewModelResolver.resolveViewModel(
            OnboardingAlertsTextVersionViewModel::class,
            o().viewModelStore,
            extras = e?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = q,
            parameters = parameters,
            scope = ScopeResolver.resolveKoin(fragment)
        )
    }
}
