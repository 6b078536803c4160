/*
 * Builds an OnboardingAlertsTextVersionViewModel on each call. It gathers the owner's
 * ViewModelStore, the creation extras and the scope that ScopeResolver.resolveKoin returns for the
 * fragment, then hands them all to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.onboarding.alerts.OnboardingAlertsTextVersionViewModel

class OnboardingAlertsViewModelProvider2(
        private val receiver: Fragment,
        private val qualifier: Qualifier?,
        private val owner: () -> ViewModelStoreOwner,
        private val extras: (() -> CreationExtras)?,
        private val bundle: () -> Bundle,
) : () -> OnboardingAlertsTextVersionViewModel {

    override fun invoke(): OnboardingAlertsTextVersionViewModel {
        // The owner function runs on every call, so the store comes from whichever owner it
        // returns at that moment.
        val viewModelStore = owner().viewModelStore

        // Without an extras function, the fragment's default creation extras are used.
        val creationExtras = extras?.invoke() ?: receiver.defaultViewModelCreationExtras

        val scope = ScopeResolver.resolveKoin(receiver)

        return ViewModelResolver.resolveViewModel(
                OnboardingAlertsTextVersionViewModel::class,
                viewModelStore,
                null,
                creationExtras,
                qualifier,
                scope,
                bundle
        )
    }

}
