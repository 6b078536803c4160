/*
 * Continues the cancel-consent review dialog flow, but only for an authenticated user.
 */
package app.ui

import androidx.navigation.NavController

import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent.G7PensCancelConsentReviewDialogViewModel

/**
 * Logs the navigation, marks pen onboarding RUNNING, then navigates to consent review; any status
 * other than Authenticated returns before these steps.
 */
suspend fun CancelConsentReviewContinuation(self: G7PensCancelConsentReviewDialogViewModel, navController: NavController, buttonAction: ButtonAction) { if (self.authManager.authStatus !is AuthStatus.Authenticated) { return; }; self.logNavId(navController, buttonAction); self.g7PenOnboardingChecker.setUserStatus(PenUserStatus.RUNNING); self.navigateTo(self.g7PenNavigationResource.actionFromG7PensCancelReviewConsentToConsentReview) }
