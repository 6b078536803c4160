/*
 * Cancels any pending pairing, then marks onboarding completed unless it already was.
 */
package app.ui

import com.fendaria.phoenix.receiver.NotificationReceiver

internal suspend fun NotificationReceiver.pairingCompletion() {
  cgmCoreLiveDataHub.value.cancelPairing()
  // If onboarding is already completed, the state and the pairing flag stay untouched.
  if (onBoardStateChecker.isOnBoardingCompleted()) return
  onBoardStateChecker.setOnBoardState(OnBoardState.COMPLETED)
  onBoardStateChecker.setIsPairingAfterOnBoarding(false)
}
