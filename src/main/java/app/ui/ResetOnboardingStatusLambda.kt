/*
 * Resets the view model's pen onboarding checker, first setting the user status to NOT_STARTED and
 * then turning the onboarding-flow flag off.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel

internal suspend fun resetOnboardingStatusLambda(model: ConnectionsScreenViewModel) {
    model.g7PenOnboardingChecker.setUserStatus(PenUserStatus.NOT_STARTED)
    model.g7PenOnboardingChecker.setIsOnboardingFlow(false)
}
