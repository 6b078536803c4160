/*
 * Adds an onboarding view-model step that updates its video-opened flag from the state checker.
 */
package app.ui

import androidx.lifecycle.viewModelScope

import com.fendaria.phoenix.ui.screens.onboarding.alerts.OnboardingAlertsViewModel

import kotlinx.coroutines.async

/**
 * Returns a Deferred that is cancelled once viewModelScope is cleared.
 */
fun OnboardingAlertsViewModel.markVideoViewed() = viewModelScope.async {
    hasVideoBeenOpened = onBoardStateChecker.hasUserViewedVideoLiveData("")
}
