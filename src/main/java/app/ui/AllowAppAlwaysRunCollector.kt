/*
 * Collects a flow of authentication statuses and forwards each one's data-share permission to the
 * onboarding checker as its import-settings state.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.phoenix.ui.screens.onboarding.express.batteryoptimization.AllowAppAlwaysRunViewModel
import kotlinx.coroutines.flow.FlowCollector

class AllowAppAlwaysRunCollector<T>(val model: AllowAppAlwaysRunViewModel): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every emitted value must be an AuthStatus.Authenticated, because any other value makes
        // this cast throw ClassCastException.
        updateImportSettings(value as AuthStatus.Authenticated)
    }

    suspend fun updateImportSettings(authStatus: AuthStatus.Authenticated){
        model.abbreviatedOnboardingChecker.updateImportSettingsState(authStatus.authenticatedState.isDataSharePermitted)
    }
}
