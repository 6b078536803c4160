/*
 * Exposes a DexBasalApiConnectionChecker through the IDexBasalConnectionResponseTracker interface,
 * passing the error-type flow and the logout flag straight through from the checker.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.errorhandling.DexBasalApiConnectionChecker
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.errorhandling.IDexBasalConnectionResponseTracker
import kotlinx.coroutines.flow.StateFlow

class ConnectionResponseTracker(val checker: DexBasalApiConnectionChecker) : IDexBasalConnectionResponseTracker {
    override val btoErrorTypeFlow: StateFlow<BtoErrorType>
        get() = checker.btoErrorTypeFlow

    override fun hasInternetConnection(): Boolean {
        // Connectivity is checked again on every call, using the connectivity manager from the
        // checker's system manager provider; no result is kept here.
        return NetworkUtils.isNetworkAvailable(this.checker.systemManagerProvider.connectivityManager())
    }

    override fun isLoggedOut(): Boolean {
        return this.checker.authenticationRequired
    }
}
