/*
 * Builds a ToggleState from the predictive basal optimization flag. The flag passes through
 * unchanged, and the checker decides from the auth status, which may be null, whether
 * authentication is required.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.errorhandling.DexBasalApiConnectionChecker

class AuthCheckCoroutine(private val checker: DexBasalApiConnectionChecker) : suspend (Boolean, AuthStatus?) -> ToggleState {
    override suspend fun invoke(isPredictiveBasalOptimizationEnabled: Boolean, authStatus: AuthStatus?): ToggleState {
        return ToggleState(
            isEnabled = isPredictiveBasalOptimizationEnabled,
            authRequired = checker.isAuthenticationRequired(authStatus),
        )
    }
}
