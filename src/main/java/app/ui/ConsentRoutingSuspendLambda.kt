package app.ui

import androidx.navigation.NavController
import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent.G7PensConsentReviewViewModel
import app.ui.ButtonAction
import kotlinx.coroutines.CoroutineScope

// Coroutine body that asks for a new login, or else routes to the overview or the consent web view.
fun routeConsent(
    model: G7PensConsentReviewViewModel,
    controller: NavController,
    buttonAction: ButtonAction
): suspend CoroutineScope.() -> Unit = {
    when {
        model.authManager.authStatus is AuthStatus.AuthenticationRequired -> {
            model.setReLoginStatus(true)
        }
        model.g7PensRepository.isG7PensDataConsentsDisabled().value -> {
            model.goToOverviewScreen(controller, buttonAction)
        }
        else -> {
            model.goToG7PensWebViewScreen(controller, buttonAction)
        }
    }
}
